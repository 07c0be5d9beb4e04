/*
 * Declares the view and presenter interfaces for a bill list that the presenter queries by an int
 * order id. The view side takes BillInfoBean lists, an empty page, a refresh stop and a load-more
 * toggle.
 */
package com.tms.yunsu.ui.order.contract;

import com.tms.yunsu.model.bean.BillInfoBean;
import com.tms.yunsu.ui.base.BasePresenter;
import com.tms.yunsu.ui.base.BaseView;

import java.util.List;

public interface BillListContract {

    interface View extends BaseView {

        void setListData(List<BillInfoBean> data);

        void showEmptyPage();

        void stopRefreshLayoutAnim();

        void enableLoadMore(boolean enable);

    }

    interface Presenter extends BasePresenter<BillListContract.View> {

        void queryListData(int orderId);

    }

}
