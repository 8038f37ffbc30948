/*
 * Builds a fixed menu of settings entries and trims it by the stored user's member type. Each
 * entry pairs a title, an icon and an activity class, taken from three parallel arrays at the same
 * index. The list is filled once in the constructor, so a change of member type only shows after a
 * new adapter is created.
 */
package com.gardania.mymj.ui.adapter.list;

import com.gardania.mymj.R;
import com.gardania.mymj.manager.persistent.UserDao;
import com.gardania.mymj.model.Setting;
import com.gardania.mymj.model.User;
import com.gardania.mymj.ui.activities.complaint.ComplaintActivity;
import com.gardania.mymj.ui.activities.course.CourseActivity;
import com.gardania.mymj.ui.activities.faq.FAQActivity;
import com.gardania.mymj.ui.activities.moments.MomentActivity;
import com.gardania.mymj.ui.activities.sell.MyInvitedActivity;
import com.gardania.mymj.ui.activities.sell.MyPartnerActivity;
import com.gardania.mymj.ui.activities.user.CertActivity;
import com.gardania.mymj.ui.activities.user.InvitePartnerActivity;
import com.gardania.mymj.ui.activities.user.SubmitStatusActivity;
import com.gardania.mymj.ui.adapter.simple.SimpleAdapter;
import com.gardania.mymj.user.AboutUsActivity;

public class SettingAdapter extends SimpleAdapter<Setting> {

    /**
     * titles, res and classes are read at the same index in init, so they must keep the same
     * length and order; if res or classes is shorter than titles, init throws an index error.
     */
    private String[] titles = new String[]{"授权证书", "我的经销商", "我的邀请", "邀请经销商", "经销商升级", "实名认证", "绑定银行卡", "美颜圈", "美颜课堂", "投诉反馈", "常见问题", "客服服务", "关于我们"};

    private int[] res = new int[]{
            R.drawable.ic_authorization,
            R.drawable.ic_distributor,
            R.drawable.ic_my_invitation,
            R.drawable.ic_invitation,
            R.drawable.ic_upgrade,
            R.drawable.ic_authentication,
            R.drawable.icon_link_bind_bank,
            R.drawable.ic_friends,
            R.drawable.ic_train,
            R.drawable.ic_complaint,
            R.drawable.ic_question,
            R.drawable.ic_customer_service,
            R.drawable.ic_about
    };

    private Class[] classes = new Class[]{
            CertActivity.class,
            MyPartnerActivity.class,
            MyInvitedActivity.class,
            InvitePartnerActivity.class,
            MyPartnerActivity.class, //经销商升级
            SubmitStatusActivity.class,//实名认证
            SubmitStatusActivity.class, //绑定银行卡
            MomentActivity.class,//美颜圈
            CourseActivity.class,//美颜课堂
            ComplaintActivity.class,
            FAQActivity.class,//常见问题
            MyPartnerActivity.class,
            AboutUsActivity.class,
    };

    public SettingAdapter() {
        init();
    }

    private void init() {
        for (int i = 0; i < titles.length; i++) {
            Setting obj = new Setting();
            obj.clazz = classes[i];
            obj.drawable = res[i];
            obj.title = titles[i];
            getDataList().add(obj);
        }
        // With no stored user, all thirteen entries remain.
        User user = UserDao.getInstance().get();
        if (user != null){
            int memberType = user.memberType;
            if (memberType < 1){ //去掉前4项
                // Removing index 0 four times drops the first four entries, because each removal
                // shifts the rest up. This leaves nine entries, starting with the upgrade entry.
                for (int i = 0; i < 4; i++) {
                getDataList().remove(0);
                }
            }else if (memberType == 1){ //去掉"邀请经销商"
                // Index 3 is the invite-partner entry only because the list has not been trimmed
                // yet at this point.
                getDataList().remove(3);
            }
        }
    }

    @Override
    protected int getLayoutId(int position) {
        return R.layout.view_item_setting;
    }
}
