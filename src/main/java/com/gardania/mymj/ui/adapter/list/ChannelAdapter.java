/*
 * Builds a fixed list of four Setting rows in the constructor from parallel title and icon arrays.
 * Every row's target class is MainActivity, and each row uses the view_item_setting layout.
 */
package com.gardania.mymj.ui.adapter.list;

import com.gardania.mymj.R;
import com.gardania.mymj.model.Setting;
import com.gardania.mymj.ui.activities.MainActivity;
import com.gardania.mymj.ui.adapter.simple.SimpleAdapter;

public class ChannelAdapter extends SimpleAdapter<Setting> {
    public ChannelAdapter() {
        init();
    }

    private void init() {
        String[] titles = {"团队频道", "暨北频道", "投诉建议", "系统通知"};
        int[] icons = {
                R.drawable.ic_team,
                R.drawable.ic_jibei,
                R.drawable.ic_complaint_blue,
                R.drawable.ic_notification_channel
        };
        // The loop is driven by titles.length, so icons must have at least as many entries; both
        // arrays hold four here.
        for (int i = 0; i < titles.length; i++) {
            Setting setting = new Setting();
            setting.title = titles[i];
            setting.drawable = icons[i];
            setting.clazz = MainActivity.class;
            getDataList().add(setting);
        }
    }

    @Override
    protected int getLayoutId(int position) {
        return R.layout.view_item_setting;
    }
}
