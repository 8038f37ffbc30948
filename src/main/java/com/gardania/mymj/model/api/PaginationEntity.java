package com.gardania.mymj.model.api;

import java.util.List;

/**
 * One page of a list: the rows (datas), the page number (pageOffset, from 1),
 * the number of pages (totalPage) and list-wide figures (extra).
 */
public class PaginationEntity<T, E> {

    public List<T> datas;
    public int pageOffset;
    public int totalPage;
    public E extra;
}
