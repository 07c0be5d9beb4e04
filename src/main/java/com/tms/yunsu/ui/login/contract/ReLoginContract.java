/*
 * Pairs the token-renewal screen with its presenter. getNewToken starts the request, and
 * reLoinSuccess receives the refreshed user info.
 */
package com.tms.yunsu.ui.login.contract;

import com.tms.yunsu.model.bean.UserInfoBean;
import com.tms.yunsu.ui.base.BasePresenter;
import com.tms.yunsu.ui.base.BaseView;

public interface ReLoginContract {
    interface View extends BaseView {
        void reLoinSuccess(UserInfoBean userInfoBean);
    }

    interface Presenter extends BasePresenter<View> {
        void getNewToken();
    }
}
