// Stand-in for RxDownload (zlc.season.rxdownload, an RxJava file downloader): download() fetches the URL with
// OkHttp on Schedulers.io(), writes it to savePath/saveName and emits one DownloadStatus; an HTTP or I/O
// failure is the Observable's error.
package zlc.season.rxdownload;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import rx.Observable;
import rx.schedulers.Schedulers;
import zlc.season.rxdownload.entity.DownloadStatus;

public class RxDownload {

    private static RxDownload instance;

    private final OkHttpClient client = new OkHttpClient();

    public static synchronized RxDownload getInstance() {
        if (instance == null) {
            instance = new RxDownload();
        }
        return instance;
    }

    public Observable<DownloadStatus> download(final String url, final String saveName, final String savePath) {
        return Observable.fromCallable(new Callable<DownloadStatus>() {
            @Override
            public DownloadStatus call() throws Exception {
                Response response = client.newCall(new Request.Builder().url(url).build()).execute();
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " for " + url);
                    }
                    File dir = new File(savePath);
                    if (!dir.isDirectory() && !dir.mkdirs()) {
                        throw new IOException("cannot create " + savePath);
                    }
                    BufferedSink sink = Okio.buffer(Okio.sink(new File(dir, saveName)));
                    try {
                        sink.writeAll(response.body().source());
                    } finally {
                        sink.close();
                    }
                } finally {
                    response.close();
                }
                // This stub emits one empty status only after the whole file is written. The
                // library emits progress statuses while the download runs.
                return new DownloadStatus();
            }
        }).subscribeOn(Schedulers.io());
    }
}
