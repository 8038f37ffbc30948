package com.gardania.mymj.model.api;

/**
 * The server's answer: code 0 is success, otherwise message says what went wrong.
 */
public class Result<T> {

    public int code;
    public String message;
    public T data;

    public String getMessage() {
        return message;
    }
}
