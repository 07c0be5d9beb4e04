/*
 * The presenter sends a new DriverInfoBean, and successSendAddNew tells the view that the driver
 * was added.
 */
package com.tms.yunsu.ui.mine.contract;

import com.tms.yunsu.model.bean.DriverInfoBean;
import com.tms.yunsu.ui.base.BasePresenter;
import com.tms.yunsu.ui.base.BaseView;

public interface DriverEditContract {
    interface View extends BaseView{
        void successSendAddNew();
    }
    interface Presenter extends BasePresenter<View>{
        void sendAddNewDriver(DriverInfoBean bean);
    }
}
