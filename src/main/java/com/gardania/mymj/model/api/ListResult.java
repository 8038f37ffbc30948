package com.gardania.mymj.model.api;

/**
 * A paged list answer: data holds one page of rows and the paging figures.
 */
public class ListResult<T> extends Result<PaginationEntity<T, Object>> {
}
