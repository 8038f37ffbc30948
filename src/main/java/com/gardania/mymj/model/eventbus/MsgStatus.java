/*
 * Event carrying a fixed integer action plus optional tips text and an identity-verification
 * failure message; both strings are mutable and stay null until their setters are called.
 */
package com.gardania.mymj.model.eventbus;

/**
 * EventBus 消息：认证/绑卡状态等
 */
public class MsgStatus {
    private final int action;
    private String tips;
    private String authIdentityFailMsg;

    public MsgStatus(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getAuthIdentityFailMsg() {
        return authIdentityFailMsg;
    }

    public void setAuthIdentityFailMsg(String authIdentityFailMsg) {
        this.authIdentityFailMsg = authIdentityFailMsg;
    }
}
