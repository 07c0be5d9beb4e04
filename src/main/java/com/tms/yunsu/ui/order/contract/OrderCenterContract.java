/*
 * Declares empty view and presenter interfaces, with the presenter bound to this View through
 * BasePresenter.
 */
package com.tms.yunsu.ui.order.contract;

import com.tms.yunsu.ui.base.BasePresenter;
import com.tms.yunsu.ui.base.BaseView;

public interface OrderCenterContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<OrderCenterContract.View> {

    }

}
