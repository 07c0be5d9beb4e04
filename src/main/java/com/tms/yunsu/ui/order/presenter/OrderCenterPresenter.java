/*
 * Holds an injected DataManager for the order-center view but adds no requests or view calls
 * beyond what RxPresenter itself provides.
 */
package com.tms.yunsu.ui.order.presenter;

import com.tms.yunsu.model.DataManager;
import com.tms.yunsu.ui.base.RxPresenter;
import com.tms.yunsu.ui.order.contract.OrderCenterContract;

import javax.inject.Inject;

public class OrderCenterPresenter extends RxPresenter<OrderCenterContract.View> {

    private DataManager mDataManager;

    @Inject
    OrderCenterPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }
}
