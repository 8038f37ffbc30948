/*
 * Serializable like with its id, the liking member's id and their profile; getAvatar returns the
 * head image.
 */
package com.gardania.mymj.model;

import java.io.Serializable;

/**
 * 点赞
 */
public class Like implements Serializable {
    public String likeId;
    public String memberId;
    public String nickName;
    public String headImage;

    public String getAvatar() {
        return headImage;
    }
}
