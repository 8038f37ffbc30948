/*
 * Shows a splash screen that loads an advertisement image from the server and counts down on a
 * skip button, then opens MainActivity and closes itself. The ad request and the countdown run
 * independently of each other. Whether the user taps skip or the countdown ends, onViewClicked
 * opens the main screen. Once the ad has loaded, tapping the image passes the ad's event and
 * target to EventUtil. The countdown subscription is kept in a field so onDestroy can stop it.
 */
package com.gardania.mymj.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.gardania.mymj.R;
import com.gardania.mymj.api.ApiManager;
import com.gardania.mymj.api.callback.MyCallback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.model.Splash;
import com.gardania.mymj.utils.EventUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class SplashActivity extends NormalActivity {

    @BindView(R.id.adIv)
    ImageView mAdIv;

    @BindView(R.id.jumpBtn)
    TextView mJumpBtn;

    private Subscription mSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When an existing task is brought to the front, the splash finishes at once without
        // inflating the layout. In that case no request or timer is started and mSubscription
        // stays null.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
                != 0) {
            // Launched again while the app is already running: close the splash
            finish();
        } else {
            setContentView(R.layout.activity_splash);
            ButterKnife.bind(this);
            initData();
        }
    }

    private void initData() {
        ApiManager.buildApi(this)
                .getSplashAd()
                .enqueue(new MyCallback<Splash>() {
                    @Override
                    protected void onSuccess(final Splash result) {
                        Picasso.with(SplashActivity.this)
                                .load(result.backUrl)
                                .into(mAdIv);
                        // The image only gets a click listener after a successful load, so before
                        // that tapping it does nothing.
                        mAdIv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                EventUtil.compileEvent(SplashActivity.this, result.event, result.target);
                            }
                        });
                    }

                    @Override
                    public void onFailure(ApiError error) {

                    }
                });

        // interval emits 0, 1 and 2 at zero, one and two seconds, and take(3) completes right
        // after the third value. map turns these into 3, 2, 1, so the label reads 跳过(3), 跳过(2),
        // 跳过(1).
        mSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(3)
                .map(new Func1<Long, Long>() {
                    @Override
                    public Long call(Long aLong) {
                        return 3 - aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {
                        mJumpBtn.setText("跳过");
                        // The countdown ending takes the same path as tapping the skip button.
                        onViewClicked();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        mJumpBtn.setText(String.format("跳过(%d)", aLong));
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is null when onCreate finished early. Unsubscribing stops a running countdown
        // so onCompleted cannot open MainActivity after the splash is gone.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * ButterKnife binds this to the skip button, and the countdown's completion also calls it.
     * finish() removes the splash from the back stack.
     */
    @OnClick(R.id.jumpBtn)
    public void onViewClicked() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
