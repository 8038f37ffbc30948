package com.gardania.mymj.manager;

import com.gardania.mymj.api.callback.Callback;
import com.gardania.mymj.api.error.ApiError;
import com.gardania.mymj.model.api.ListResult;
import com.gardania.mymj.model.api.PaginationEntity;

import java.util.Collections;
import java.util.List;

import retrofit2.Response;

/**
 * Pages over a ListResult list: reloadData asks for the first page and replaces the rows of
 * the data source, loadData asks for the next page and appends. requestData makes the call
 * with nextPage() and getCallback().
 */
public abstract class DataManager<T> {

    public interface DataSource<T> {
        List<T> getDataList();

        void appendToDataList(List<T> dataList);
    }

    private DataSource<T> dataSource;
    private boolean reloading;
    private int loadedPage;
    private int pageCount;

    public DataManager() {
    }

    public DataManager(DataSource<T> source) {
        this.dataSource = source;
    }

    public void setDataSource(DataSource<T> source) {
        this.dataSource = source;
    }

    protected abstract void onLoadSuccess(ListResult<T> result);

    protected abstract void onLoadError(ApiError error);

    protected abstract void requestData();

    public void reloadData() {
        reloading = true;
        requestData();
    }

    public void loadData() {
        reloading = false;
        requestData();
    }

    public boolean isReload() {
        return reloading;
    }

    /**
     * False before any page has loaded, when both counters are 0, and after the last page.
     */
    public boolean hasNextPage() {
        return loadedPage < pageCount;
    }

    /** The page to ask for: 1 on a reload, else the one after the last loaded. */
    public int nextPage() {
        return reloading ? 1 : loadedPage + 1;
    }

    /**
     * Call once per request, right after reloadData or loadData sets the flag, since page and mode
     * are fixed here. For example, loadedPage 2 gives page 3, and a reload gives 1.
     */
    public Callback<ListResult<T>> getCallback() {
        final int page = nextPage();
        final boolean reload = reloading; // another request may change the shared flag before this answer
        return new Callback<ListResult<T>>() {
            @Override
            public void onSuccess(Response<?> response, ListResult<T> result) {
                reloading = reload;
                // A non-zero code reports an error and leaves the list and both page counters as
                // they were.
                if (result.code != 0) {
                    onLoadError(new ApiError(result.code, result.message));
                    return;
                }
                PaginationEntity<T, Object> entity = result.data;
                // A missing page body counts as no rows, so a reload still empties the list.
                List<T> rows = entity != null && entity.datas != null
                        ? entity.datas : Collections.<T>emptyList();
                if (dataSource != null) {
                    if (reloading) {
                        dataSource.getDataList().clear();
                    }
                    dataSource.appendToDataList(rows);
                }
                // Prefers the server's pageOffset, else the requested page.
                loadedPage = entity != null && entity.pageOffset > 0 ? entity.pageOffset : page;
                // Without a body, pageCount equals loadedPage, so hasNextPage turns false.
                pageCount = entity != null ? entity.totalPage : loadedPage;
                onLoadSuccess(result);
            }

            @Override
            public void onFailure(ApiError error) {
                reloading = reload;
                onLoadError(error);
            }
        };
    }
}
