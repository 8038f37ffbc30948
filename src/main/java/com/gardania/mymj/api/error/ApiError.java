package com.gardania.mymj.api.error;

/**
 * A failed call: the server's non-zero code, an HTTP status, or -1 when no answer came.
 */
public class ApiError {

    private final int code;
    private final String message;

    public ApiError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
