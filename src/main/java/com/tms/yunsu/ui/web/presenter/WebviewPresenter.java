/*
 * A presenter for WebviewContract.View that holds the injected DataManager and adds no behaviour
 * beyond what RxPresenter gives it.
 */
package com.tms.yunsu.ui.web.presenter;

import com.tms.yunsu.model.DataManager;
import com.tms.yunsu.ui.base.RxPresenter;
import com.tms.yunsu.ui.web.contract.WebviewContract;

import javax.inject.Inject;

public class WebviewPresenter extends RxPresenter<WebviewContract.View> implements WebviewContract.Presenter {

    private DataManager mDataManager;

    /**
     * The constructor is package-private, so WebviewPresenter_Factory can call it only because
     * both share this package.
     */
    @Inject
    WebviewPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }
}
