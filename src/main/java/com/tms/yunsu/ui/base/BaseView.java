package com.tms.yunsu.ui.base;

/**
 * What every screen offers its presenter: messages and a loading indicator.
 */
public interface BaseView {

    void showErrorMsg(String msg);

    void showLoading();

    /**
     * Closes what showLoading opened; CommonSubscriber calls it when a request ends.
     */
    void hideLoading();
}
