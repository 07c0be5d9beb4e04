package com.tms.yunsu.ui.mine.contract;

import com.tms.yunsu.model.bean.DriverInfoBean;
import com.tms.yunsu.ui.base.BasePresenter;
import com.tms.yunsu.ui.base.BaseView;

import java.util.List;

public interface DriverListContract {
    interface View extends BaseView{
        void setListData(boolean isRefresh, List<DriverInfoBean> dataList);

        void enableLoadMore(boolean enable);

        void showEmptyPage();

        void stopRefreshLayoutAnim();
    }
    interface Presenter extends BasePresenter<View>{
        /**
         * isRefresh separates a fresh query from the next page; setListData receives it back.
         */
        void queryDataList(boolean isRefresh);
    }
}
