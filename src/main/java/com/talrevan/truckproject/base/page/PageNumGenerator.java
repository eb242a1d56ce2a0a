/*
 * Supplies the first page number and the page number that follows a given one.
 */
package com.talrevan.truckproject.base.page;

public interface PageNumGenerator {
    int getFirstPage();
    int getNextPage(int currentPage);
}
