/*
 * Callback adapter: it receives a Result holding a PaginationEntity<T, CommonExtra> and forwards
 * an equivalent ListResult<T> to the wrapped callback. This lets list screens that expect
 * ListResult use endpoints with this response shape. Failures are passed on unchanged.
 */
package com.gardania.mymj.user;

import com.gardania.mymj.api.callback.Callback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.model.CommonExtra;
import com.gardania.mymj.model.api.ListResult;
import com.gardania.mymj.model.api.PaginationEntity;
import com.gardania.mymj.model.api.Result;

import retrofit2.Response;

/**
 * 把 Result&lt;PaginationEntity&lt;T, CommonExtra&gt;&gt; 形式的分页结果交给列表的 ListResult 回调
 */
class PageCallback<T> extends Callback<Result<PaginationEntity<T, CommonExtra>>> {

    private final Callback<ListResult<T>> target;

    PageCallback(Callback<ListResult<T>> target) {
        this.target = target;
    }

    @Override
    public void onSuccess(Response<?> response, Result<PaginationEntity<T, CommonExtra>> result) {
        // A fresh ListResult is built on every response; code and message are copied whether or
        // not there is data.
        ListResult<T> list = new ListResult<>();
        list.code = result.code;
        list.message = result.message;
        // When data is null, the target still receives code and message, with null data.
        if (result.data != null) {
            list.data = new PaginationEntity<>();
            // The item list is passed on by reference, not copied, together with pageOffset and
            // totalPage for the caller's paging.
            list.data.datas = result.data.datas;
            list.data.pageOffset = result.data.pageOffset;
            list.data.totalPage = result.data.totalPage;
        }
        target.onSuccess(response, list);
    }

    @Override
    public void onFailure(ApiError error) {
        target.onFailure(error);
    }
}
