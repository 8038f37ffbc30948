/*
 * Serializable feed post whose postTime string drives every date helper. Each helper parses that
 * string into a Date, and the day checks shift a new Calendar set to that time, then compare year
 * and day of year with now. Text that fails to parse becomes the epoch. The month, day and flag
 * fields are plain storage for list display.
 */
package com.gardania.mymj.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 美颜圈的一条动态
 */
public class Moment implements Serializable {
    public String topicId;
    // 1 图片，3 链接，其它为文字
    public int topicType;
    public String content;
    public ArrayList<String> images;
    public String linkTitle;
    public String linkImage;
    public String linkUrl;
    public int likeCount;
    // yyyy-MM-dd HH:mm:ss
    public String postTime;

    // 时间轴显示（由 MomentAdapter 填写）
    public boolean showDay;
    public int month;
    public int day;
    public boolean isToday;
    public boolean isYestoday;

    public String getContent() {
        return content;
    }

    public boolean hasImage() {
        return images != null && images.size() > 0;
    }

    public Date getPostTime() {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(postTime);
        } catch (ParseException e) {
            // A parse failure falls back to the epoch, so such a post counts as neither today nor
            // yesterday.
            return new Date(0);
        }
    }

    public String getPostTimeStr() {
        // Same time with the seconds dropped.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(getPostTime());
    }

    public int getPostYear() {
        return calendar(0).get(Calendar.YEAR);
    }

    public boolean isThisYear() {
        return getPostYear() == Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 按天分组的 key，yyyy-MM-dd
     */
    public String getTime() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(getPostTime());
    }

    public boolean isToday() {
        return isSameDay(calendar(0), Calendar.getInstance());
    }

    public boolean isYestoday() {
        // Adding one day to the post time and matching today means the post was made yesterday;
        // add also carries into the next year, so a post on the last day of a year matches the
        // first day of the next.
        return isSameDay(calendar(1), Calendar.getInstance());
    }

    public String getMonthStr() {
        // Built from the stored month field rather than the post time: 3 gives 3月.
        return month + "月";
    }

    public String getDayStr() {
        // Zero-pads the stored day: 7 gives 07.
        return String.format(Locale.getDefault(), "%02d", day);
    }

    public String dateStr() {
        // Today takes precedence over yesterday; any other day gives an empty string.
        return isToday() ? "今天" : isYestoday() ? "昨天" : "";
    }

    // 发布时间往后推 days 天
    private Calendar calendar(int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(getPostTime());
        c.add(Calendar.DAY_OF_YEAR, days);
        return c;
    }

    private static boolean isSameDay(Calendar a, Calendar b) {
        // Both the year and the day of year must match, because day of year alone repeats every
        // year.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
