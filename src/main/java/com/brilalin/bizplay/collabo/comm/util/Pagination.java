/*
 * Holds the paging state for a list that loads page by page: a page number starting at 1, a page
 * size kept as a string, and loading, last, previous and error flags that callers set. Both
 * constructors end in initialize, which also restarts paging from the first page.
 */
package com.brilalin.bizplay.collabo.comm.util;

import android.text.TextUtils;

public class Pagination {

    public static final int FIRST_PAGE = 1;

    private int page = 1;

    //load Data 호출 여부
    public boolean loading = false;
    private boolean last = false;
    private boolean previousEnabled = false;
    public boolean errorShown = false;

    /**
     * Kept as a string; getPageSize returns "20" when it is null or empty.
     */
    private String pageSize = "20";

    public Pagination() {
        initialize();
    }

    public Pagination(String pageSize) {
        this.pageSize = pageSize;
        initialize();
    }

    /**
     * Increments with no check against isLast or isLoading.
     */
    public void nextPage() { page++; }

    public boolean isLoading() { return loading; }

    public boolean isLast() { return last; }

    public String getPageSize() {
        if (TextUtils.isEmpty(pageSize)) {
            return "20";
        }
        return pageSize;
    }

    public String getPageString() {
        return String.valueOf(page);
    }

    public int getPage() { return page; }

    public boolean isPreviousEnabled() { return previousEnabled; }

    public boolean isErrorShown() { return errorShown; }

    public void setLoading(boolean loading) { this.loading = loading; }

    public void initialize() {
        page = Pagination.FIRST_PAGE;
        loading = false;
        errorShown = false;
        // Unlike the field initializers, a reset sets last and previousEnabled to true, so a new
        // instance starts with both true.
        last = true;
        previousEnabled = true;
    }

    public void setLast(boolean last) { this.last = last; }

    public void setPageSize(String pageSize) { this.pageSize = pageSize; }

    public void setPage(int page) { this.page = page; }

    public void setPreviousEnabled(boolean previousEnabled) { this.previousEnabled = previousEnabled; }

    public void setErrorShown(boolean errorShown) { this.errorShown = errorShown; }

}
