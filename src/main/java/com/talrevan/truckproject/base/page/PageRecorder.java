/*
 * Tracks the page number of a paged list, starting at 1. moveToFirstPage resets it, moveToNextPage
 * adds one, and getNextPage reads the next number without moving; after construction getNextPage
 * returns 2.
 */
package com.talrevan.truckproject.base.page;

/**
 * 记录分页列表当前加载到的页码，页码从 1 开始
 */
public class PageRecorder implements PageNumGenerator {
    private int currentPage;

    public PageRecorder() {
        currentPage = getFirstPage();
    }

    @Override
    public int getFirstPage() {
        return 1;
    }

    @Override
    public int getNextPage(int currentPage) {
        return currentPage + 1;
    }

    public int getNextPage() {
        return getNextPage(currentPage);
    }

    public void moveToFirstPage() {
        currentPage = getFirstPage();
    }

    public void moveToNextPage() {
        currentPage = getNextPage();
    }
}
