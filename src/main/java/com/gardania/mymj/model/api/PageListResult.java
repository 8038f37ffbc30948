package com.gardania.mymj.model.api;

/**
 * The page configuration answer (home page elements).
 */
public class PageListResult<T> extends Result<T> {
}
