/*
 * Groups a paged feed of moments into year headers and day groups for an expandable list. Each
 * page passed to appendToDataList is added to the raw list and then grouped: moments are bucketed
 * by post year in arrival order, a year header is inserted once for each year other than the
 * current one, and each year's moments are split into day groups. If the first new group has the
 * same key as the last stored group, the two are merged, so a day split across pages shows as one
 * group. Child layouts are picked from each moment's topic type and images.
 */
package com.gardania.mymj.ui.adapter.list;

import android.databinding.ViewDataBinding;

import com.gardania.mymj.BR;
import com.gardania.mymj.R;
import com.gardania.mymj.databinding.ViewGroupMonentBinding;
import com.gardania.mymj.model.Moment;
import com.gardania.mymj.ui.activities.moments.MomentActivity;
import com.gardania.mymj.ui.adapter.simple.SimpleExpandableAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public class MomentAdapter extends SimpleExpandableAdapter<Moment> {
    /**
     * Child view type values; getChildTypeCount returns 3 to match them.
     */
    private final int IMAGE = 0;
    private final int LINK = 1;
    private final int TEXT = 2;
    /**
     * Display groups, built apart from the raw list kept by the base adapter; the group count and
     * all lookups use this list.
     */
    private ArrayList<MomentHolder> datas = new ArrayList<>();
    /**
     * Years already given a header, so later pages do not repeat one.
     */
    private final HashSet<String> years = new HashSet<>();
    private MomentActivity.ClickHandler clickHandler;

    @Override
    public int getGroupCount() {
        return datas.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return datas.get(groupPosition);
    }

    @Override
    protected int getGroupLayoutId(int groupPosition) {
        return R.layout.view_group_monent;
    }

    @Override
    protected int getChildLayoutId(int groupPosition, int childPosition, int viewType) {
        return viewType == LINK ? R.layout.view_child_monent_forward : viewType == IMAGE ? R.layout.view_child_monent_image : R.layout.view_child_moment_text;
    }

    @Override
    protected void onBindDataToGroup(ViewDataBinding binding, int groupPositon, boolean isExpanded) {
        MomentHolder holder = (MomentHolder) getGroup(groupPositon);
        ViewGroupMonentBinding b = (ViewGroupMonentBinding) binding;
        b.setShowYear(holder.showYear);
        b.setItem(holder.year + "年");
        b.executePendingBindings();
    }

    @Override
    protected void onBindDataToChild(ViewDataBinding binding, int gPos, int cPos, int viewType, boolean isLast) {
        Moment moment = getChild(gPos, cPos);
        binding.setVariable(BR.item, moment);
        binding.setVariable(BR.clickHandler, clickHandler);
        binding.executePendingBindings();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        MomentHolder holder = (MomentHolder) getGroup(groupPosition);
        return holder.moments.size();
    }

    @Override
    public int getChildTypeCount() {
        return 3;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        Moment moment = getChild(groupPosition, childPosition);
        // Topic type 3 wins over images, so a linked moment with pictures still uses the forward
        // layout; a moment with a null or empty image list gets the text layout.
        return moment.topicType == 3 ? LINK : moment.images != null && moment.images.size() > 0 ? IMAGE : TEXT;
    }

    @Override
    public Moment getChild(int groupPosition, int childPosition) {
        MomentHolder holder = (MomentHolder) getGroup(groupPosition);
        return holder.moments.get(childPosition);
    }

    @Override
    public void appendToDataList(List<Moment> dataList) {
        // An empty raw list marks a fresh load, so stale groups and year headers are dropped
        // before the new page is grouped.
        if (getDataList().size() == 0) {
            datas.clear();
            years.clear();
        }
        getDataList().addAll(dataList);
        groupData(dataList);
    }

    private void groupData(List<Moment> dataList) {
        if (dataList.size() > 0) {
            /**按年份分组数据**/
            LinkedHashMap<String, ArrayList<Moment>> groups = new LinkedHashMap<>();
            for (int i = 0; i < dataList.size(); i++) {
                Moment moment = dataList.get(i);
                int year = moment.getPostYear();
                String key = String.valueOf(year);
                ArrayList<Moment> moments = groups.get(key);
                if (moments == null) {
                    moments = new ArrayList<>();
                    groups.put(key, moments);
                }
                moments.add(moment);
            }

            /**分组中的数据按天分组**/
            ArrayList<MomentHolder> holders = new ArrayList<>();
            for (String key : groups.keySet()) {
                Moment m = groups.get(key).get(0);
                String year = String.valueOf(m.getPostYear());
                // Only the first moment of the bucket is checked; every moment in it shares the
                // same post year, so it stands for the whole bucket.
                if (!m.isThisYear() && !years.contains(year)) {
                    MomentHolder holder = new MomentHolder();
                    holder.showYear = true;
                    holder.year = year;
                    // Header holders keep an empty moment list, so they expand to zero children;
                    // their key is built from the year and only takes part in the merge check
                    // below.
                    holder.key = String.format(Locale.getDefault(), "%s-01-32", year);
                    holders.add(holder);
                    years.add(year);
                }
                ArrayList<MomentHolder> days = groupDataByDay(groups.get(key), key);
                holders.addAll(days);
            }
            int size = datas.size();
            // Example: page one ends with a group for some day and page two starts with moments of
            // that same day; those moments join the old group and the new holder is dropped.
            if (size > 0) {
                MomentHolder oldHolder = datas.get(size - 1);
                MomentHolder newHolder = holders.get(0);
                if (oldHolder.key.equals(newHolder.key)) {/** 同一天的数据合成一组 **/
                    oldHolder.moments.addAll(newHolder.moments);
                    holders.remove(0);
                }
            }
            datas.addAll(holders);
            notifyDataSetChanged();
        }
    }

    /**
     * The second argument receives the year bucket's key, which becomes each day holder's year.
     */
    private ArrayList<MomentHolder> groupDataByDay(ArrayList<Moment> moments, String year) {
        LinkedHashMap<String, ArrayList<Moment>> map = new LinkedHashMap<>();
        for (int i = 0; i < moments.size(); i++) {
            Moment moment = moments.get(i);
            // The value of getTime() serves as the day key, so moments sharing it end up in the
            // same group.
            String key = moment.getTime();
            ArrayList<Moment> item = map.get(key);
            if (item == null) {
                Date date = moment.getPostTime();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Only the first moment of each day is flagged to show the date, and its month is
                // shifted from Calendar's zero-based value, so January gives 1.
                moment.showDay = true;
                moment.month = calendar.get(Calendar.MONTH) + 1;
                moment.day = calendar.get(Calendar.DAY_OF_MONTH);
                moment.isToday = moment.isToday();
                moment.isYestoday = moment.isYestoday();
                item = new ArrayList<>();
                map.put(key, item);
            }
            item.add(moment);
        }

        ArrayList<MomentHolder> groups = new ArrayList<>();
        for (String key : map.keySet()) {
            MomentHolder holder = new MomentHolder();
            holder.showYear = false;
            holder.key = key;
            holder.year = year;
            holder.moments = map.get(key);
            groups.add(holder);
        }
        return groups;
    }

    /**
     * One display group: either a year header with showYear set and no moments, or a day group
     * keyed by the day key.
     */
    static class MomentHolder {
        public boolean showYear;
        public String year;
        public String key;
        public int month;
        public List<Moment> moments = new ArrayList<>();
    }

    public void setClickHandler(MomentActivity.ClickHandler h) {
        clickHandler = h;
    }

}
