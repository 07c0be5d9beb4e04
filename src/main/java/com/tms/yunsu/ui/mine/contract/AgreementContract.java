/*
 * The presenter has two fetch calls, getAgreement and getRegisterAgreement. The view receives an
 * AgreementInfoBean through setAgreementData.
 */
package com.tms.yunsu.ui.mine.contract;

import com.tms.yunsu.model.bean.AgreementInfoBean;
import com.tms.yunsu.ui.base.BasePresenter;
import com.tms.yunsu.ui.base.BaseView;

public interface AgreementContract {
    interface View extends BaseView{
        //设置协议内容
        void setAgreementData(AgreementInfoBean bean);
    }
    interface Presenter extends BasePresenter<View>{
        //请求协议内容
        void getAgreement();
        void getRegisterAgreement();
    }
}
