/*
 * Immutable event carrying only an integer action code, read through getAction.
 */
package com.gardania.mymj.model.eventbus;

/**
 * EventBus 消息：请求页面打开某功能（1 = 扫码）
 */
public class MsgIntent {
    private final int action;

    public MsgIntent(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
