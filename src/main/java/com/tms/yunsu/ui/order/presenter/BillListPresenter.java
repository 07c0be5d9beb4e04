/*
 * Presenter that loads the bills of one order and either shows an empty page or gives the list to
 * the view. It keeps no paging state: each call sends only the order id, and the subscriber
 * decides what the view shows from the result.
 */
package com.tms.yunsu.ui.order.presenter;

import com.tms.yunsu.model.DataManager;
import com.tms.yunsu.model.bean.BillListBean;
import com.tms.yunsu.ui.base.RxPresenter;
import com.tms.yunsu.ui.order.contract.BillListContract;
import com.tms.yunsu.widget.rx.CommonSubscriber;

import javax.inject.Inject;

public class BillListPresenter extends RxPresenter<BillListContract.View> implements BillListContract.Presenter {

    private DataManager mDataManager;

    @Inject
    BillListPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void queryListData(int orderId) {
        post(mDataManager.queryBillList(orderId), new CommonSubscriber<BillListBean>(mView) {
            @Override
            public void onNext(BillListBean billListBean) {
                super.onNext(billListBean);
                // Stopping the refresh animation comes before any branch, so it ends whether or
                // not data came back.
                mView.stopRefreshLayoutAnim();


                // A null body, a null or empty list, or a total of zero or less all count as no
                // data. For example, a list with items but a total of 0 still gives the empty
                // page.
                boolean noData = billListBean == null
                        || billListBean.getList() == null
                        || billListBean.getList().isEmpty()
                        || billListBean.getTotal() <= 0;

                //没有数据直接给空页面
                if (noData) {
                    mView.showEmptyPage();
                    return;
                }

                //加载更多但是没有数据了
                if (noData) {
                    mView.enableLoadMore(false);
                    return;
                }
                // This line is reached only when there is data, and the list replaces whatever the
                // view showed before.
                mView.setListData(billListBean.getList());
            }
        });
    }
}
