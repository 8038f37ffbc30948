/*
 * Shows one moment: a header with its text, image grid and likes, a list of comments, and an input
 * for adding a comment. onCreate builds the DataHandler state, onCreateContentView inflates and
 * binds the layout, and init adds header and footer rows and starts the detail request for the
 * moment passed in the Intent. Each network call shows the loading indicator, hides it in both
 * callbacks, and on success updates DataHandler, the header bindings and the comment adapter.
 * ClickHandler receives clicks from the layouts and routes them to like, unlike, comment, link and
 * like-list actions. The nav bar's right button shares the moment.
 */
package com.gardania.mymj.ui.activities.moments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.utils.ToastUtils;
import com.gardania.mymj.R;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.callback.Callback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.databinding.ActivityMomentDetailBinding;
import com.gardania.mymj.databinding.ViewHeaderMomentDetailBinding;
import com.gardania.mymj.model.Author;
import com.gardania.mymj.model.Comment;
import com.gardania.mymj.model.Like;
import com.gardania.mymj.model.Moment;
import com.gardania.mymj.model.MomentDetail;
import com.gardania.mymj.model.api.Result;
import com.gardania.mymj.ui.activities.BaseActivity;
import com.gardania.mymj.ui.activities.MyWebViewActivity;
import com.gardania.mymj.ui.activities.image.ImagePreviewActivity;
import com.gardania.mymj.ui.adapter.MyAdapter;
import com.gardania.mymj.ui.adapter.list.MomentCommentAdapter;
import com.gardania.mymj.utils.ShareUtils;
import com.gardania.mymj.viewmodel.DataFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;
import org.wiyi.ninegridview.NineGridView;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import zlc.season.rxdownload.RxDownload;
import zlc.season.rxdownload.entity.DownloadStatus;

public class MomentDetailActivity extends BaseActivity {

    /**
     * Bound state shared by both layouts and the click handlers; detail stays null until the
     * detail request succeeds.
     */
    private DataHandler data;
    private ActivityMomentDetailBinding binding;
    /**
     * Header row binding; it is only given data once the detail request succeeds.
     */
    ViewHeaderMomentDetailBinding headerBinding;
    /**
     * Holds the comment rows; comments posted from this screen are inserted at the top.
     */
    private MomentCommentAdapter adapter = new MomentCommentAdapter();
    private RxDownload mRxDownload;

    private ClickHandler clickHandler = new ClickHandler();
    private MyAdapter mMyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // data and the nav bar text are set before super.onCreate, in case the base class builds
        // the content view during that call.
        setClickOutsideHideKeyboard(false);
        data = DataFactory.create(savedInstanceState, DataHandler.class);
        getNavBar().title = "详情";
        getNavBar().setRightText("分享");
        super.onCreate(savedInstanceState);
        mRxDownload = RxDownload.getInstance();
    }

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_moment_detail, parent, true);
        binding.setClickHandler(clickHandler);
        binding.setData(data);
        init(binding);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Neither share path in onClickRightButton hides the loading indicator on success, so
        // returning to this screen clears it here.
        hideLoading();
    }

    private void init(ActivityMomentDetailBinding binding) {
        // Header and footer are added before setAdapter and passed isSelectable false, so they do
        // not act as selectable list items.
        binding.lvList.addHeaderView(createHeaderView(binding.lvList), null, false);
        binding.lvList.addFooterView(createFooterView(binding.lvList), null, false);
        binding.lvList.setAdapter(adapter);
        initData();
    }

    private void initData() {
        // The launching Intent must carry a Moment under MOMENT, because its topicId is read right
        // away; a missing AUTHOR only leaves author null.
        Moment moment = (Moment) getIntent().getSerializableExtra("MOMENT");
        data.moment = moment;
        data.author = (Author) getIntent().getSerializableExtra("AUTHOR");
        requestMomentDetail(moment.topicId);
    }

    private View createHeaderView(ViewGroup parent) {
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_header_moment_detail, parent, false);
        headerBinding.setClickHandler(clickHandler);
        // Tapping an image opens the full-screen preview at that image's index.
        headerBinding.gallery.setOnImageClickListener(new NineGridView.OnImageClickListener() {
            @Override
            public void onImageCilcked(int position, View view) {
                toPreview(position);
            }
        });
        return headerBinding.getRoot();
    }

    private void toPreview(int position) {
        Intent intent = new Intent(this, ImagePreviewActivity.class);
        // The preview takes its images from the loaded detail, not from the intent's moment, so it
        // needs the detail to have loaded.
        intent.putExtra("MULTI_IMAGES", data.detail.groupTopic.images);
        intent.putExtra("POSITION", position);
        startActivity(intent);
    }

    private View createFooterView(ViewGroup parent) {
        // A static layout with no binding or click handling.
        return LayoutInflater.from(this).inflate(R.layout.view_line_10dp_white, parent, false);
    }

    private void requestMomentDetail(String topicId) {
        showLoading();
        ApiManager.buildApi(this).getGroupTopicDetail(topicId)
            .enqueue(new Callback<Result<MomentDetail>>() {
                @Override
                public void onSuccess(Response<?> response, Result<MomentDetail> result) {
                    hideLoading();
                    if (!hasError(result)) {
                        // The server's like and comment flags are copied into the observables so
                        // the bound views reflect them.
                        data.detail = result.data;
                        data.isLike.set(data.detail.isLike());
                        data.hasComment.set(data.detail.hasComment());
                        headerBinding.setData(data);
                        // executePendingBindings applies the new data at once, before the gallery
                        // and like view are filled by hand below.
                        headerBinding.executePendingBindings();
                        // The gallery adapter is set only when the topic has images; otherwise the
                        // grid gets no adapter.
                        if (result.data.groupTopic.hasImage()) {
                            mMyAdapter = new MyAdapter(getApplicationContext(), result.data.groupTopic.images);
                            headerBinding.gallery.setAdapter(mMyAdapter);
                        }
                        headerBinding.likeView.setData(result.data.likes);
                        // Comments are appended to whatever the adapter already holds.
                        adapter.getDataList().addAll(result.data.comments);
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(ApiError error) {
                    hideLoading();
                    showError(error);
                }
            });
    }

    private void toWeb(String link, String title) {
        Intent intent = new Intent(this, MyWebViewActivity.class);
        intent.putExtra("link", link);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    private void toLikeList(String topicId) {
        Intent intent = new Intent(this, LikeActivity.class);
        intent.putExtra("TOPICID", topicId);
        startActivity(intent);
    }

    private void requestAddLike(String topicId) {
        showLoading();
        ApiManager.buildApi(this).addGroupTopicLike(topicId)
            .enqueue(new Callback<Result<Like>>() {
                @Override
                public void onSuccess(Response<?> response, Result<Like> result) {
                    hideLoading();
                    if (!hasError(result)) {
                        showToast(result.message);
                        // The returned Like goes to the front of the list, and isLike flips to
                        // true only after the server confirms.
                        data.detail.likes.add(0, result.data);
                        data.isLike.set(true);
                        headerBinding.likeView.setData(data.detail.likes);
                    }
                }

                @Override
                public void onFailure(ApiError error) {
                    hideLoading();
                    showError(error);
                }
            });
    }

    private void requestRemoveLike(String topicId, Like like) {
        showLoading();
        ApiManager.buildApi(this).cancelGroupTopicLike(topicId, like.likeId)
            .enqueue(new Callback<Result<Object>>() {
                @Override
                public void onSuccess(Response<?> response, Result<Object> result) {
                    hideLoading();
                    if (!hasError(result)) {
                        showToast(result.message);
                        // remove matches by Like equality against the instance that getLike
                        // returned when the click was handled.
                        data.detail.likes.remove(like);
                        headerBinding.likeView.setData(data.detail.likes);
                        data.isLike.set(false);
                    }
                }

                @Override
                public void onFailure(ApiError error) {
                    hideLoading();
                    showError(error);
                }
            });
    }

    private void requestAddComment(String content, String topicId) {
        showLoading();
        ApiManager.buildApi(this).addGroupTopicComment(topicId, content)
            .enqueue(new Callback<Result<Comment>>() {
                @Override
                public void onSuccess(Response<?> response, Result<Comment> result) {
                    hideLoading();
                    if (!hasError(result)) {
                        // The new comment is shown first, and the input is cleared only on
                        // success, so a failed post keeps the typed text.
                        adapter.getDataList().add(0, result.data);
                        adapter.notifyDataSetChanged();
                        data.comment.set("");
                        showToast(result.message);
                        data.hasComment.set(true);
                    }
                }

                @Override
                public void onFailure(ApiError error) {
                    hideLoading();
                    showError(error);
                }
            });
    }

    @Override
    public void onClickRightButton(View view) {
        super.onClickRightButton(view);
        if (data.detail == null) return; // the detail failed to load: nothing to share
        // The loading indicator stays up through the share. topicType 1 shares the images with the
        // text, 3 copies the text and shares the link, and any other type hides the indicator
        // again.
        showLoading();
        final Moment moment = data.detail.groupTopic;
        switch (moment.topicType) {
            case 1:
                shareImage(moment.content, moment.images);
                break;
            case 3:
                putTextIntoClip(this, moment.content);
                ShareUtils.shareMonenLink(this, moment.linkTitle, moment.content, moment.linkImage, moment.linkUrl);
                break;
            default:
                hideLoading();
                break;
        }
    }

    private void putTextIntoClip(Context context, String content) {
        // The long toast is shown first; then the content is put on the system clipboard as plain
        // text.
        ToastUtils.showLongToast("已将内容复制到粘贴板，如有需要，请在微信长按粘贴使用");
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("美颜圈", content);
        cmb.setPrimaryClip(mClipData);
    }

    // Downloads all images into the DCIM folder, then shares the files together with the text.
    private void shareImage(final String content, ArrayList<String> images) {
        // Filled inside flatMap as each URL is mapped, so every target file is listed before the
        // downloads are collected.
        final ArrayList<File> files = new ArrayList<>();
        Observable<List<DownloadStatus>> listObservable = Observable.from(images)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Func1<String, Observable<DownloadStatus>>() {
                    @Override
                    public Observable<DownloadStatus> call(String imgUrl) {
                        // The file name is the text after the last slash, so a URL ending in
                        // /pics/b.jpg saves as b.jpg; two URLs with the same last segment map to
                        // the same file.
                        String fileName = imgUrl.substring(imgUrl.lastIndexOf("/") + 1);
                        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + "/美颜秘笈";
                        files.add(new File(path, fileName));
                        return mRxDownload.download(imgUrl, fileName, path);
                    }
                }).toList();

        // toList emits once, after every download stream has completed, so onCompleted here means
        // all images finished; per-item statuses reaching onNext are ignored.
        listObservable.observeOn(Schedulers.newThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<List<DownloadStatus>>() {
                    @Override
                    public void onCompleted() {
                        // Runs on a new thread, not the UI thread, and does not hide the loading
                        // indicator; onResume does that when the screen returns.
                        ShareUtils.shareMultiplePictureToTimeLine(MomentDetailActivity.this, content, files);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // The toast is posted to the UI thread because this callback runs on a
                        // background scheduler.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showToast("图片下载失败");
                            }
                        });
                    }

                    @Override
                    public void onNext(List<DownloadStatus> status) {
                    }
                });
    }

    /**
     * Copies a view's drawing cache into a standalone bitmap. Caching is turned on with a zero
     * background colour, and the cache is rebuilt, after being destroyed first if a colour was
     * set. The cache is then copied, destroyed, and both settings are restored. Returns null if no
     * cache could be built.
     */
    private Bitmap getViewBitmap(View v) {
        v.clearFocus();
        v.setPressed(false);
        boolean willNotCache = v.willNotCacheDrawing();
        v.setWillNotCacheDrawing(false);
        int color = v.getDrawingCacheBackgroundColor();
        v.setDrawingCacheBackgroundColor(0);
        if (color != 0) {
            v.destroyDrawingCache();
        }
        v.buildDrawingCache();
        Bitmap cacheBitmap = v.getDrawingCache();
        if (cacheBitmap == null) {
            return null;
        }

        // The copy is taken so the returned bitmap outlives destroyDrawingCache on the next line.
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
        v.destroyDrawingCache();
        v.setWillNotCacheDrawing(willNotCache);
        v.setDrawingCacheBackgroundColor(color);
        return bitmap;
    }

    private File getSaveFile(String name) {
        // The name is the current time in milliseconds followed by name and .jpg, so name cover
        // gives <millis>cover.jpg, and saves made in different milliseconds never collide.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + "/美集品",
                System.currentTimeMillis() + name + ".jpg");
    }

    private void showKeyboard() {
        binding.etContent.requestFocus();
        // The input method is asked to show 100 ms later on this thread's Handler, rather than in
        // the same pass as requestFocus.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getInputMethodManager().showSoftInput(binding.etContent, 0);
            }
        }, 100);
    }

    /**
     * Called from the two layouts' click bindings; each method reads DataHandler at the moment of
     * the click.
     */
    public class ClickHandler {
        public void onClickLike(View view, Moment moment) {
            // A null from getLike means the current user has not liked, so the click adds a like;
            // otherwise it removes that like. Both branches need detail to have loaded.
            Like like = data.detail.getLike();
            if (like == null) {
                requestAddLike(moment.topicId);
            } else {
                requestRemoveLike(moment.topicId, like);
            }
        }

        public void onClickComment(View view, Moment moment) {
            showKeyboard();
        }

        public void onClickLikeList(View view) {
            // Uses the intent's moment, which initData sets before the detail request, so this
            // works before the detail loads.
            toLikeList(data.moment.topicId);
        }

        public void onClickLink(View view) {
            toWeb(data.detail.groupTopic.linkUrl, data.detail.groupTopic.linkTitle);
        }

        public void onClickAddComment(View view) {
            // Trimming makes whitespace-only input count as empty, so two spaces show the prompt
            // and nothing is sent.
            String content = data.comment.get().trim();
            if (TextUtils.isEmpty(content)) {
                showToast("请输入评论内容");
            } else {
                requestAddComment(content, data.moment.topicId);
            }
        }
    }

    /**
     * Parceler handles this type through its public fields, which the Parcelable wrapper writes in
     * a fixed order. A fresh instance starts with empty comment text and false flags, so bindings
     * see non-null values before any data arrives.
     */
    @Parcel
    public static class DataHandler {
        public ObservableField<String> comment = new ObservableField<>("");
        public ObservableField<Boolean> isLike = new ObservableField<>(false);
        public ObservableField<Boolean> hasComment = new ObservableField<>(false);
        public Moment moment;
        public MomentDetail detail;
        public Author author;
    }
}
