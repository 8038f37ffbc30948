package com.gardania.mymj.user.model;

import java.io.Serializable;

/**
 * 实名认证信息
 */
public class AuthModel implements Serializable {
    // 审核失败原因
    public String checkRemark;
}
