/*
 * Presenter for the voice permission screen; it holds the injected DataManager and adds no
 * behaviour of its own beyond the RxPresenter base.
 */
package com.tms.yunsu.ui.home.presenter;

import com.tms.yunsu.model.DataManager;
import com.tms.yunsu.ui.base.RxPresenter;
import com.tms.yunsu.ui.home.contract.VoicePermissionContract;

import javax.inject.Inject;

public class VoicePermissionPresenter extends RxPresenter<VoicePermissionContract.View> implements VoicePermissionContract.Presenter {

    private DataManager mDataManager;

    @Inject
    VoicePermissionPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }


}
