/*
 * Presenter for the vehicle list, which loads the list page by page. The page field is the only
 * state: a refresh resets it to 1, and each non-empty result advances it by one, so the next call
 * without refresh fetches the following page of 20.
 */
package com.tms.yunsu.ui.mine.presenter;

import com.tms.yunsu.model.DataManager;
import com.tms.yunsu.model.bean.VehicleListBean;
import com.tms.yunsu.ui.base.RxPresenter;
import com.tms.yunsu.ui.mine.contract.VehicleListContract;
import com.tms.yunsu.widget.rx.CommonSubscriber;

import javax.inject.Inject;

public class VehicleListPresenter extends RxPresenter<VehicleListContract.View> implements VehicleListContract.Presenter {
    private DataManager mDataManager;
    private int page = 1;
    private int size = 20;

    @Inject
    VehicleListPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void queryVehicleList(boolean isRefresh) {
        // Example: a refresh fetches page 1. If that page has items, page becomes 2, and a later
        // load-more requests page 2.
        if (isRefresh) {
            page = 1;
        }
        post(mDataManager.queryVehicleList(page, size), new CommonSubscriber<VehicleListBean>(mView) {
            @Override
            public void onNext(VehicleListBean vehicleListBean) {

                super.onNext(vehicleListBean);

                mView.stopRefreshLayoutAnim();

                boolean isEmpty;
                if (vehicleListBean == null) {
                    isEmpty = true;
                } else {
                    // A response counts as empty if the bean is null, its list is null or empty,
                    // or its total is zero or negative.
                    isEmpty = vehicleListBean.getList() == null
                            || vehicleListBean.getList().isEmpty()
                            || vehicleListBean.getTotal() <= 0;
                }

                // An empty refresh shows the empty page. An empty load-more only turns off further
                // loading, and page is left unchanged in both cases.
                if (isRefresh && isEmpty) {
                    mView.showEmptyPage();
                } else if(isEmpty){
                    mView.enableLoadMore(false);
                } else {
                    mView.setVehicleListData(isRefresh, vehicleListBean.getList());
                    page++;
                }
            }
        });
    }
}
