/*
 * Defines the contract between the source hall (货源大厅) view and its presenter. The presenter loads
 * waybill pages filtered by from and to area codes, adds a tel record, adds or deletes a follow,
 * loads the region list, checks audit status and checks call permission. The view receives each
 * outcome through a matching method, including refresh and load-more control and an empty page.
 */
package com.tms.yunsu.ui.source.contract;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tms.yunsu.model.bean.AddressBean;
import com.tms.yunsu.model.bean.WaybillInfoBean;
import com.tms.yunsu.ui.base.BasePresenter;
import com.tms.yunsu.ui.base.BaseView;

import java.util.List;

/**
 * 货源大厅
 */
public interface SourceContract {

    interface View extends BaseView {
        void stopRefreshLayoutAnim();

        void enableLoadMore(boolean isEnable);

        void showEmptyPage();

        void setWaybillListData(List<WaybillInfoBean> data, boolean isFirstLoad);

        void successAddTelRecord();

        void successFocuseAdd();

        void successFocuseDelete();

        void setRegionListData(List<AddressBean> list);

        /**
         * @param isUserAuth true when the user has passed real-name verification
         */
        void showAuditDialog(boolean isUserAuth);

        /**
         * CALL_PHONE was granted: dial the chosen waybill's dispatcher.
         */
        void cellDispatchMobile();
    }

    interface Presenter extends BasePresenter<View> {
        void queryWaybillList(String fromAreaCode, String toAreaCode, boolean isRefresh);

        void addTelRecord(int waybillId);

        void sendFocuseAdd(int waybillId);

        void sendFocuseDelete(int waybillId);

        void queryRegionListByLevel();

        void checkAuditStatus();

        void checkPermissions(RxPermissions rxPermissions);
    }
}
