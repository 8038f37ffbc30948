// Stand-in for RxDownload's DownloadStatus (zlc.season.rxdownload.entity, a download's progress): emitted once
// when a file has been written; the app reads nothing from it.
package zlc.season.rxdownload.entity;

public class DownloadStatus {
}
