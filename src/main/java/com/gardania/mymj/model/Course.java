/*
 * Serializable course with type, media, counters and content; the getters turn the counters and
 * the audio length into display text.
 */
package com.gardania.mymj.model;

import java.io.Serializable;
import java.util.Locale;

/**
 * 课程：1 = 音频，其它为图文
 */
public class Course implements Serializable {
    public String courseId;
    public int courseType;
    public String title;
    public String image;
    public String audioBackgroup;
    // 音频时长（秒）
    public int audioSecond;
    public int browseCount;
    public int commentCount;
    // 课程内容（html）
    public String content;

    public String getImage() {
        return image;
    }

    public String getBrowseCount() {
        return String.valueOf(browseCount);
    }

    public String getCommentCount() {
        return String.valueOf(commentCount);
    }

    public String getAudioSecond() {
        // Splits the seconds into zero-padded minutes and seconds: 125 gives 02:05, and 3725 gives
        // 62:05.
        return String.format(Locale.getDefault(), "%02d:%02d", audioSecond / 60, audioSecond % 60);
    }
}
