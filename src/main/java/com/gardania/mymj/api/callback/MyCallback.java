package com.gardania.mymj.api.callback;

import android.support.v4.widget.SwipeRefreshLayout;

import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.model.api.Result;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Hands on the data of a successful answer (code 0); any other code, or a call that got
 * no usable answer, reaches onFailure with the message. A given refresh layout stops
 * refreshing either way.
 */
public abstract class MyCallback<T> implements retrofit2.Callback<Result<T>> {

    private final SwipeRefreshLayout refreshLayout;

    public MyCallback() {
        this(null);
    }

    public MyCallback(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    protected abstract void onSuccess(T data);

    public abstract void onFailure(ApiError error);

    @Override
    public void onResponse(Call<Result<T>> call, Response<Result<T>> response) {
        stopRefreshing();
        Result<T> result = response.body();
        if (!response.isSuccessful() || result == null) {
            onFailure(new ApiError(response.code(), response.message()));
        } else if (result.code != 0) {
            onFailure(new ApiError(result.code, result.message));
        } else {
            onSuccess(result.data);
        }
    }

    @Override
    public void onFailure(Call<Result<T>> call, Throwable t) {
        stopRefreshing();
        onFailure(Callback.toError(t));
    }

    private void stopRefreshing() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }
}
