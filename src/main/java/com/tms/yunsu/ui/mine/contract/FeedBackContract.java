/*
 * The presenter sends feedback text and checks the call-phone permission through RxPermissions.
 * The view learns of each success through the matching callback.
 */
package com.tms.yunsu.ui.mine.contract;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tms.yunsu.ui.base.BasePresenter;
import com.tms.yunsu.ui.base.BaseView;

public interface FeedBackContract {
    interface View extends BaseView{
        void successSendFeedBack();

        void successCallPhonePermissions();
    }
    interface Presenter extends BasePresenter<View>{
        void sendFeedBackData(String content);

        void checkCallPhonePermissions(RxPermissions rxPermissions);
    }
}
