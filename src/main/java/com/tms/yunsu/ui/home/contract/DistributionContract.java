/*
 * Pairs the route screen's view with its presenter. The presenter's three requests (the list, a
 * delete by id and the verification check) report back through the view's callbacks, including an
 * empty-page state and an end to the refresh animation.
 */
package com.tms.yunsu.ui.home.contract;

import com.tms.yunsu.model.bean.RouteListBean;
import com.tms.yunsu.ui.base.BasePresenter;
import com.tms.yunsu.ui.base.BaseView;

/**
 * 常跑线路：线路列表、删除线路、添加前的实名认证校验
 */
public interface DistributionContract {

    interface View extends BaseView {
        void setRouteListData(RouteListBean bean);

        void stopRefreshLayoutAnim();

        void showEmptyPage();

        void successDeleteRoute();

        /**
         * @param isAudited true when the user has passed real-name verification
         */
        void showAuditDialog(boolean isAudited);
    }

    interface Presenter extends BasePresenter<View> {
        void queryRouteList();

        void deleteRouteById(int routeId);

        void checkAuditStatus();
    }
}
