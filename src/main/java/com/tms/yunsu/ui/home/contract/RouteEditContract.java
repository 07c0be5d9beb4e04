package com.tms.yunsu.ui.home.contract;

import com.tms.yunsu.model.bean.AddressBean;
import com.tms.yunsu.model.bean.RouteInfoBean;
import com.tms.yunsu.ui.base.BasePresenter;
import com.tms.yunsu.ui.base.BaseView;

import java.util.List;

/**
 * 添加常跑线路
 */
public interface RouteEditContract {

    interface View extends BaseView {
        void successAddRoute();

        void setRegionListData(List<AddressBean> addressBeanList);
    }

    interface Presenter extends BasePresenter<View> {
        void sendAddRoute(RouteInfoBean bean);

        /**
         * Builds the three-level region tree below the given parent code from the local store.
         */
        void queryRegionListByLevel(String code);
    }
}
