/*
 * A presenter receives its view in attachView and drops it in detachView.
 */
package com.tms.yunsu.ui.base;

public interface BasePresenter<T extends BaseView> {

    void attachView(T view);

    void detachView();
}
