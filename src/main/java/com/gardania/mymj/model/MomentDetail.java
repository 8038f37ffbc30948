/*
 * Serializable post detail. getLike scans the likes for the logged-in user's member id, which it
 * reads from UserDao on each call, and isLike only tests that result.
 */
package com.gardania.mymj.model;

import com.gardania.mymj.manager.persistent.UserDao;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 动态详情：动态、点赞、评论
 */
public class MomentDetail implements Serializable {
    public Moment groupTopic;
    public ArrayList<Like> likes = new ArrayList<>();
    public ArrayList<Comment> comments = new ArrayList<>();

    public boolean isLike() {
        return getLike() != null;
    }

    public boolean hasComment() {
        return comments != null && comments.size() > 0;
    }

    /**
     * 当前用户的点赞，没有为 null
     */
    public Like getLike() {
        User user = UserDao.getInstance().get();
        // No user, no member id or no list each mean there is no like.
        if (user == null || user.memberId == null || likes == null) return null;
        for (Like like : likes) {
            // Returns the first matching like.
            if (user.memberId.equals(like.memberId)) return like;
        }
        return null;
    }
}
