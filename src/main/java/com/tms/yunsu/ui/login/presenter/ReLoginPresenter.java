/*
 * Renews the session. It requests a token for the phone number saved in preferences. It stores the
 * returned user info through DataManager, then reports success to the view.
 */
package com.tms.yunsu.ui.login.presenter;

import com.tms.yunsu.model.DataManager;
import com.tms.yunsu.model.bean.UserInfoBean;
import com.tms.yunsu.ui.base.RxPresenter;
import com.tms.yunsu.ui.login.contract.ReLoginContract;
import com.tms.yunsu.util.PreferenceUtils;
import com.tms.yunsu.widget.rx.CommonSubscriber;

import javax.inject.Inject;

public class ReLoginPresenter extends RxPresenter<ReLoginContract.View> implements ReLoginContract.Presenter {

    private DataManager mDataManager;

    @Inject
    ReLoginPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getNewToken() {
        // The number is read again here, not passed in. The activity checks the same key before
        // calling.
        String mobileNo = PreferenceUtils.getString("file_user_info", "user_info_phone_number");
        post(mDataManager.getToken(mobileNo), new CommonSubscriber<UserInfoBean>(mView) {
            @Override
            public void onNext(UserInfoBean userInfoBean) {
                super.onNext(userInfoBean);
                // Saved before reLoinSuccess, so the stored user info is updated before
                // MainActivity is reopened.
                mDataManager.setUserInfo(userInfoBean);
                mView.reLoinSuccess(userInfoBean);
            }
        });
    }
}
