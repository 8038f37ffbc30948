/*
 * Shows the review status of a real-name or bank-card submission, taken from a sticky MsgStatus
 * event on the default EventBus. Registering in onCreate delivers an already posted sticky event
 * at once, on the main thread; onDestroy unregisters. The content view supplies the two text views
 * that show fills with a title, a status and an optional tip.
 */
package com.gardania.mymj.ui.activities.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gardania.mymj.R;
import com.gardania.mymj.model.eventbus.MsgStatus;
import com.gardania.mymj.ui.activities.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提交状态：显示 MineFragment 发来的粘性 MsgStatus（实名认证 10007/10005，绑卡 107/105）
 */
public class SubmitStatusActivity extends BaseActivity {

    private TextView tvStatus;
    private TextView tvTips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes after super.onCreate. If the base class builds the content view
        // during that call, tvStatus and tvTips already exist when the sticky event is delivered
        // on registering.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.view_auth_status, parent, true);
        tvStatus = (TextView) view.findViewById(R.id.tvStatus);
        tvTips = (TextView) view.findViewById(R.id.tvTips);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStatusMsg(MsgStatus msg) {
        // Only these four action codes change the screen; any other code leaves the title and both
        // texts as they were.
        switch (msg.getAction()) {
            case 10007: //实名认证待审核
                show("实名认证", "待审核", null);
                break;
            case 10005: //实名认证审核失败
                show("实名认证", "审核失败", msg.getAuthIdentityFailMsg());
                break;
            case 107: //绑卡待审核
                show("绑定银行卡", "待审核", null);
                break;
            case 105: //绑卡审核失败
                show("绑定银行卡", "审核失败", msg.getTips());
                break;
        }
    }

    private void show(String title, String status, String tips) {
        getNavBar().setTitle(title);
        tvStatus.setText(status);
        // Pending states pass null tips, which TextView shows as empty text.
        tvTips.setText(tips);
    }
}
