/*
 * Submits a new route to the server and builds the province, city and district picker data from
 * regions stored in the local database. sendAddRoute flattens a route into named form fields and
 * tells the view on completion. queryRegionListByLevel walks the region table three levels down
 * from a parent code by repeated pcode lookups and hands the finished tree to the view in one
 * call.
 */
package com.tms.yunsu.ui.home.presenter;

import com.tms.yunsu.model.DataManager;
import com.tms.yunsu.model.bean.AddressBean;
import com.tms.yunsu.model.bean.RegionInfoBean;
import com.tms.yunsu.model.bean.RouteInfoBean;
import com.tms.yunsu.ui.base.RxPresenter;
import com.tms.yunsu.ui.home.contract.RouteEditContract;
import com.tms.yunsu.widget.rx.CommonSubscriber;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class RouteEditPresenter extends RxPresenter<RouteEditContract.View> implements RouteEditContract.Presenter {

    private DataManager mDataManager;

    @Inject
    RouteEditPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void sendAddRoute(RouteInfoBean bean) {
        // Eight keys are sent: area code, province, city and district for both the origin and the
        // destination; no other field of the bean is sent.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("fromAreaCode", bean.getFromAreaCode());
        paramsMap.put("fromProvince", bean.getFromProvince());
        paramsMap.put("fromCity", bean.getFromCity());
        paramsMap.put("fromDistrict", bean.getFromDistrict());
        paramsMap.put("toAreaCode", bean.getToAreaCode());
        paramsMap.put("toProvince", bean.getToProvince());
        paramsMap.put("toCity", bean.getToCity());
        paramsMap.put("toDistrict", bean.getToDistrict());
        post(mDataManager.addRouteInfo(paramsMap), new CommonSubscriber<Void>(mView) {
            @Override
            public void onComplete() {
                super.onComplete();
                mView.successAddRoute();
            }
        });
    }

    @Override
    public void queryRegionListByLevel(String code) {
        // Runs synchronously with one query per region visited: for 2 top regions with 3 cities
        // each, that makes 1 + 2 + 6 = 9 queries.
        List<AddressBean> data = new ArrayList<>();
        // The unchecked cast turns the query result into RegionInfoBean without a check. Every row
        // stored for RegionInfoBean must really be of that type.
        List<RegionInfoBean> source = (List<RegionInfoBean>) mDataManager.dbQueryEqualList(RegionInfoBean.class, "pcode", code, Sort.DESCENDING);
        for (RegionInfoBean bean : source) {
            AddressBean addressBean = new AddressBean();
            addressBean.setCode(bean.getCode());
            addressBean.setName(bean.getName());
            // The children of a region are the rows whose pcode equals that region's code.
            List<RegionInfoBean> secondLevel = (List<RegionInfoBean>) mDataManager.dbQueryEqualList(RegionInfoBean.class, "pcode", bean.getCode(), Sort.DESCENDING);
            for (RegionInfoBean secondBean : secondLevel) {
                AddressBean.CityBean cityBean = new AddressBean.CityBean();
                cityBean.setCode(secondBean.getCode());
                cityBean.setName(secondBean.getName());
                List<RegionInfoBean> thirdLevel = (List<RegionInfoBean>) mDataManager.dbQueryEqualList(RegionInfoBean.class, "pcode", secondBean.getCode(), Sort.DESCENDING);
                // Only three levels are collected; rows below the third level are never read.
                for (RegionInfoBean thirdBean : thirdLevel) {
                    AddressBean.CityBean.AreaBean areaBean = new AddressBean.CityBean.AreaBean();
                    areaBean.setCode(thirdBean.getCode());
                    areaBean.setName(thirdBean.getName());
                    cityBean.getChildren().add(areaBean);
                }
                addressBean.getChildren().add(cityBean);
            }
            data.add(addressBean);
        }
        // The view receives the whole tree at once; a code with no matching rows gives an empty
        // list.
        mView.setRegionListData(data);
    }
}
