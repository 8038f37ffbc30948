/*
 * Serializable comment with author, content, post time and an optional reply; hasReply is true
 * only for reply text that is neither null nor empty.
 */
package com.gardania.mymj.model;

import java.io.Serializable;

/**
 * 评论（动态、课程），reply 为回复内容
 */
public class Comment implements Serializable {
    public String nickName;
    public String headImage;
    public String content;
    public String postTime;
    public String reply;
    public String replyTime;

    public String getPostTime() {
        return postTime;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public boolean hasReply() {
        return reply != null && reply.length() > 0;
    }
}
