package com.tms.yunsu.ui.mine.contract;

import com.tms.yunsu.model.bean.VehicleInfoBean;
import com.tms.yunsu.ui.base.BasePresenter;
import com.tms.yunsu.ui.base.BaseView;

import java.util.List;

public interface VehicleListContract {
    interface View extends BaseView{
        void setVehicleListData(boolean isRefresh, List<VehicleInfoBean> dataList);

        void enableLoadMore(boolean enable);

        void showEmptyPage();

        void stopRefreshLayoutAnim();
    }

    interface Presenter extends BasePresenter<View>{
        /**
         * isRefresh separates a fresh query from the next page; setVehicleListData receives the
         * same flag back.
         */
        void queryVehicleList(boolean isRefresh);
    }
}
