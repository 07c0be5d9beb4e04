/*
 * Pages through the driver list for the view. The page counter resets to 1 on refresh and advances
 * after each non-empty response. A response is empty when the bean or its list is null, the list
 * is empty, or total is zero or less.
 */
package com.tms.yunsu.ui.mine.presenter;

import com.tms.yunsu.model.DataManager;
import com.tms.yunsu.model.bean.DriverListBean;
import com.tms.yunsu.ui.base.RxPresenter;
import com.tms.yunsu.ui.mine.contract.DriverListContract;
import com.tms.yunsu.widget.rx.CommonSubscriber;

import javax.inject.Inject;

public class DriverListPresenter extends RxPresenter<DriverListContract.View> implements DriverListContract.Presenter {

    private DataManager mDataManager;

    private int page = 1;
    private int size = 20;

    @Inject
    DriverListPresenter(DataManager dataManager){
        mDataManager = dataManager;
    }

    @Override
    public void queryDataList(boolean isRefresh) {
        if(isRefresh)
            page = 1;

        post(mDataManager.queryDriverList(page, size), new CommonSubscriber<DriverListBean>(mView){
            @Override
            public void onNext(DriverListBean driverListBean) {
                super.onNext(driverListBean);

                mView.stopRefreshLayoutAnim();

                boolean isEmpty = (driverListBean == null || driverListBean.getList()== null
                                || driverListBean.getList().isEmpty() || driverListBean.getTotal() <= 0);

                // An empty response on refresh shows the empty page. An empty response on a later
                // page turns off load more and returns without changing the list or the page.
                if(isRefresh && isEmpty){
                    mView.showEmptyPage();
                    return;
                }

                if(isEmpty){
                    mView.enableLoadMore(false);
                    return;
                }


                // Here load more is turned off only by an empty response. A page shorter than size
                // is still shown, and page advances so the next load more requests the following
                // page.
                mView.setListData(isRefresh, driverListBean.getList());
                page++;
            }
        });
    }
}
