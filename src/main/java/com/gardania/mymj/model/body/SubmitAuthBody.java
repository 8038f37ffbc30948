package com.gardania.mymj.model.body;

/**
 * 提交实名认证（JSON）
 */
public class SubmitAuthBody {
}
