/*
 * Turns Retrofit's two callbacks into onSuccess, with the full Response, and onFailure, with an
 * ApiError. A non-2xx status or a null body gives the HTTP code and message, and a thrown error
 * gives code -1.
 */
package com.gardania.mymj.api.callback;

import com.gardania.mymj.api.error.ApiError;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Hands on the whole answer of a call; a call that got no usable answer reaches onFailure.
 */
public abstract class Callback<T> implements retrofit2.Callback<T> {

    public abstract void onSuccess(Response<?> response, T result);

    public abstract void onFailure(ApiError error);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful() && response.body() != null) {
            onSuccess(response, response.body());
        } else {
            onFailure(new ApiError(response.code(), response.message()));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onFailure(toError(t));
    }

    static ApiError toError(Throwable t) {
        // A Throwable without a message falls back to its simple class name, so the ApiError
        // message is never null.
        String message = t.getMessage() != null ? t.getMessage() : t.getClass().getSimpleName();
        return new ApiError(-1, message);
    }
}
