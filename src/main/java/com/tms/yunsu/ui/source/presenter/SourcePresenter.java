/*
 * Drives the source list screen: it pages through a waybill list from the DataManager, sends
 * call-record and follow/unfollow requests, builds a three-level region tree from the local
 * database, reads a stored audit status and requests the phone-call permission. Network calls go
 * through post with a CommonSubscriber bound to mView, and each result is reported back through a
 * matching View method. The page counter is the only mutable state. queryWaybillList resets it on
 * refresh and advances it after each non-empty page, so a load-more request fetches the page after
 * the last one that returned data.
 */
package com.tms.yunsu.ui.source.presenter;

import android.Manifest;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tms.yunsu.model.DataManager;
import com.tms.yunsu.model.bean.AddressBean;
import com.tms.yunsu.model.bean.RegionInfoBean;
import com.tms.yunsu.model.bean.WaybillListBean;
import com.tms.yunsu.ui.base.RxPresenter;
import com.tms.yunsu.ui.source.contract.SourceContract;
import com.tms.yunsu.util.PreferenceUtils;
import com.tms.yunsu.widget.rx.CommonSubscriber;

import io.reactivex.functions.Consumer;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @describe 货源presenter类
 */

public class SourcePresenter extends RxPresenter<SourceContract.View> implements SourceContract.Presenter {

    /**
     * Serves both the remote requests and the local database queries; it is set once by the
     * injected constructor.
     */
    private DataManager mDataManager;
    /**
     * Next page number to request and the fixed page size; page starts at 1 and is shared by every
     * queryWaybillList call.
     */
    private int page = 1, size = 20;
    @Inject
    SourcePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * 获取运单列表信息
     * @param fromAreaCode
     * @param toAreaCode
     * @param isRefresh
     */
    @Override
    public void queryWaybillList(String fromAreaCode, String toAreaCode, boolean isRefresh) {
        // A refresh restarts from the first page, while a load-more keeps the page left by the
        // last non-empty result.
        if(isRefresh)
            page = 1;
        post(mDataManager.queryWaybillList(fromAreaCode,toAreaCode,page,size), new CommonSubscriber<WaybillListBean>(mView) {
            @Override
            public void onNext(WaybillListBean data) {
                super.onNext(data);
                // The refresh animation stops whatever the result turns out to be.
                mView.stopRefreshLayoutAnim();
                // A page counts as empty when the bean or its list is missing, the list has no
                // items, or total is zero or less; for example, a list of 5 items with total 0 is
                // still treated as empty.
                boolean isNull = data == null || data.getList() == null || data.getList().isEmpty() || data.getTotal() <= 0;
                // An empty result on refresh shows the empty page, while an empty result on
                // load-more only turns off further loading and keeps the rows already shown.
                if(isRefresh && isNull) {
                    mView.showEmptyPage();
                } else if (isNull){
                    mView.enableLoadMore(false);
                } else {
                    mView.setWaybillListData(data.getList(),isRefresh);
                    // The page advances only after data arrives, so a failed or empty load-more
                    // asks for the same page next time.
                    page++;
                }
            }
        });
    }

    @Override
    public void addTelRecord(int waybillId) {
        // The response carries no body, so success is signalled in onComplete rather than in
        // onNext.
        post(mDataManager.sendAddTelRecord(waybillId), new CommonSubscriber<Void>(mView) {
            @Override
            public void onComplete() {
                super.onComplete();
                mView.successAddTelRecord();
            }
        });
    }

    @Override
    public void sendFocuseAdd(int waybillId) {
        // Follows the same completion-only pattern as addTelRecord, as does sendFocuseDelete.
        post(mDataManager.sendAddFocuse(waybillId), new CommonSubscriber<Void>(mView) {
            @Override
            public void onComplete() {
                super.onComplete();
                mView.successFocuseAdd();
            }
        });
    }

    @Override
    public void sendFocuseDelete(int waybillId) {
        post(mDataManager.sendDeleteFocuse(waybillId), new CommonSubscriber<Void>(mView) {
            @Override
            public void onComplete() {
                super.onComplete();
                mView.successFocuseDelete();
            }
        });
    }

    @Override
    public void queryRegionListByLevel() {
        // Builds the tree synchronously on the calling thread. It makes one query for the roots
        // with pcode "0", then one query per root and one per city, so 30 roots with 10 cities
        // each issue 1 + 30 + 300 queries.
        List<AddressBean> addressBeens = new ArrayList<>();
        List<RegionInfoBean> regionList = (List<RegionInfoBean>) mDataManager.dbQueryEqualList(RegionInfoBean.class,"pcode","0",Sort.DESCENDING);
        for (RegionInfoBean region : regionList) {
            AddressBean addressBean = new AddressBean();
            addressBean.setCode(region.getCode());
            addressBean.setName(region.getName());

            List<RegionInfoBean> cityList = (List<RegionInfoBean>) mDataManager.dbQueryEqualList(RegionInfoBean.class,"pcode",region.getCode(),Sort.DESCENDING);
            for (RegionInfoBean city : cityList) {
                AddressBean.CityBean cityBean = new AddressBean.CityBean();
                cityBean.setCode(city.getCode());
                cityBean.setName(city.getName());

                List<RegionInfoBean> areaList = (List<RegionInfoBean>) mDataManager.dbQueryEqualList(RegionInfoBean.class,"pcode",city.getCode(),Sort.DESCENDING);
                for (RegionInfoBean area : areaList) {
                    AddressBean.CityBean.AreaBean areaBean = new AddressBean.CityBean.AreaBean();
                    areaBean.setCode(area.getCode());
                    areaBean.setName(area.getName());
                    cityBean.getChildren().add(areaBean);
                }

                addressBean.getChildren().add(cityBean);
            }
            addressBeens.add(addressBean);
        }
        // The view receives the whole tree at once, including roots that have no cities.
        mView.setRegionListData(addressBeens);
    }

    @Override
    public void checkAuditStatus() {
        // A missing stored value defaults to 1, and the dialog flag is true only when the status
        // is exactly 2.
        int auditStatus = PreferenceUtils.getInt("file_user_info","user_info_audit_status",1);
        mView.showAuditDialog(2 == auditStatus);
    }


    @Override
    public void checkPermissions(RxPermissions rxPermissions) {
        addSubscribe(false,rxPermissions
                .request(Manifest.permission.CALL_PHONE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        // When the permission is granted, the call goes ahead directly; when it is
                        // denied, an error message is shown instead.
                        if(aBoolean) {
                            mView.cellDispatchMobile();
                        } else {
                            mView.showErrorMsg("\u9700\u8981\u62e8\u6253\u7535\u8bdd\u6743\u9650~");
                        }
                    }
                })
        );
    }

}
