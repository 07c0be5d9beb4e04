/*
 * The view adds no methods. The presenter answers checkAuditStatus with a boolean.
 */
package com.tms.yunsu.ui.mine.contract;

import com.tms.yunsu.ui.base.BasePresenter;
import com.tms.yunsu.ui.base.BaseView;

public interface MineContract {
    interface View extends BaseView{

    }
    interface Presenter extends BasePresenter<View>{
        boolean checkAuditStatus();
    }
}
