/*
 * Presenter for the settings screen. It holds a DataManager given by injection and declares no
 * operations of its own beyond what it inherits from RxPresenter.
 */
package com.tms.yunsu.ui.mine.presenter;

import com.tms.yunsu.model.DataManager;
import com.tms.yunsu.ui.base.RxPresenter;
import com.tms.yunsu.ui.mine.contract.SettingContract;

import javax.inject.Inject;

public class SettingPresenter extends RxPresenter<SettingContract.View> implements SettingContract.Presenter {
    private DataManager mDataManager;

    @Inject
    SettingPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }
}
