/*
 * Pairs the login screen's callbacks with the presenter actions that trigger them. The presenter
 * requests a code or logs in, then answers through setVerificationCodeText and loginSuccess.
 */
package com.tms.yunsu.ui.login.contract;

import com.tms.yunsu.model.bean.UserInfoBean;
import com.tms.yunsu.ui.base.BasePresenter;
import com.tms.yunsu.ui.base.BaseView;

public interface LoginContract {

    interface View extends BaseView {

        void setVerificationCodeText(boolean isEnable,String time);

        void loginSuccess(UserInfoBean userInfoBean);
    }

    interface Presenter extends BasePresenter<View> {

        void getVerificationCode(String mobileNo);

        void login(String mobileNo, String vCode);

    }
}
