/*
 * Declares three view callbacks, to set up a view and to show or hide a progress bar.
 */
package com.bravotor.rscitexam.fragment;

public interface MainView {
    void initializeView();
    void showProgressBar();
    void hideProgressBar();
}
