/*
 * Gives the rest of the app one object through which it reaches HTTP calls, local Realm storage
 * and preferences. It implements all three helper interfaces and forwards each call to the
 * matching helper passed to the constructor. No method adds caching, threading, retries or error
 * mapping, and each touches only one helper. So results, null handling and failures are exactly
 * those of the delegate. Swapping an implementation means passing a different helper here, not
 * changing this class.
 */
package com.tms.yunsu.model;

import android.support.annotation.NonNull;

import com.tms.yunsu.http.HttpHelper;
import com.tms.yunsu.http.response.StrategyHttpResponse;
import com.tms.yunsu.model.bean.AboutUsBean;
import com.tms.yunsu.model.bean.AgreementInfoBean;
import com.tms.yunsu.model.bean.BankCardListBean;
import com.tms.yunsu.model.bean.BillListBean;
import com.tms.yunsu.model.bean.ConsigneeSignInfoBean;
import com.tms.yunsu.model.bean.DriverListBean;
import com.tms.yunsu.model.bean.FaceIdInfo;
import com.tms.yunsu.model.bean.FaceResultBean;
import com.tms.yunsu.model.bean.IdCardInfoBean;
import com.tms.yunsu.model.bean.PayInfoBean;
import com.tms.yunsu.model.bean.RegionListBean;
import com.tms.yunsu.model.bean.RouteListBean;
import com.tms.yunsu.model.bean.TransportInfoBean;
import com.tms.yunsu.model.bean.TransportListBean;
import com.tms.yunsu.model.bean.UploadImageBean;
import com.tms.yunsu.model.bean.UserInfoBean;
import com.tms.yunsu.model.bean.VehicleListBean;
import com.tms.yunsu.model.bean.WaybillListBean;
import com.tms.yunsu.model.db.DBHelper;
import com.tms.yunsu.prefs.PreferencesHelper;

import io.reactivex.Flowable;
import io.realm.RealmObject;
import io.realm.Sort;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 数据注入(可向上抛出 此类型字段  具体的实现需要统一了类调用)
 */
public class DataManager implements HttpHelper, DBHelper, PreferencesHelper {

    /**
     * The three delegates are set once in the constructor and never reassigned in this class; a
     * null passed in only surfaces as a NullPointerException when a call is first forwarded to
     * that helper.
     */
    private HttpHelper mHttpHelper;
    private DBHelper mDbHelper;
    private PreferencesHelper mPreferencesHelper;

    public DataManager(HttpHelper httpHelper, DBHelper dbHelper, PreferencesHelper preferencesHelper) {
        this.mHttpHelper = httpHelper;
        this.mDbHelper = dbHelper;
        this.mPreferencesHelper = preferencesHelper;
    }

    /**
     * Preference reads and writes go straight through, so any default for an unset value comes
     * from the PreferencesHelper implementation.
     */
    @Override
    public String getImei() {
        return mPreferencesHelper.getImei();
    }

    @Override
    public void setImei(String imei) {
        mPreferencesHelper.setImei(imei);
    }


    @Override
    public String getOpenId() {
        return mPreferencesHelper.getOpenId();
    }

    @Override
    public void setUserInfo(UserInfoBean userInfoBean) {
        mPreferencesHelper.setUserInfo(userInfoBean);
    }

    /**
     * Generic call for a URL and parameter map that no typed method covers; the payload comes back
     * as Object, so callers must convert or cast it themselves.
     */
    @Override
    public Flowable<StrategyHttpResponse<Object>> fetchObjectData(String url, Map<String, Object> params) {
        return mHttpHelper.fetchObjectData(url, params);
    }

    @Override
    public Flowable<StrategyHttpResponse<Void>> getValidateCode(String mobileNo) {
        return mHttpHelper.getValidateCode(mobileNo);
    }

    /**
     * Argument order is mobile number then code, matching the mobileNo and validCode query keys of
     * StrategyApis.login; swapping them still compiles but sends each value under the wrong key.
     */
    @Override
    public Flowable<StrategyHttpResponse<UserInfoBean>> login(String mobileNo, String validCode) {
        return mHttpHelper.login(mobileNo, validCode);
    }

    @Override
    public Flowable<StrategyHttpResponse<UserInfoBean>> getToken(String mobileNo) {
        return mHttpHelper.getToken(mobileNo);
    }

    @Override
    public Flowable<StrategyHttpResponse<RouteListBean>> queryRouteList() {
        return mHttpHelper.queryRouteList();
    }

    /**
     * Paging arguments are passed through unchecked, so a page or size of 0 or below reaches the
     * HTTP helper exactly as given.
     */
    @Override
    public Flowable<StrategyHttpResponse<WaybillListBean>> queryWaybillList(String fromAreacode, String toAreacode, int page, int size) {
        return mHttpHelper.queryWaybillList(fromAreacode, toAreacode, page, size);
    }

    @Override
    public Flowable<StrategyHttpResponse<TransportListBean>> queryTransportList(String transportStatus, int page, int size) {
        return mHttpHelper.queryTransportList(transportStatus, page, size);
    }

    /**
     * The order calls take the order's int id and return a Void payload, so there is no typed data
     * to read from their responses.
     */
    @Override
    public Flowable<StrategyHttpResponse<Void>> sendAddTelRecord(int orderId) {
        return mHttpHelper.sendAddTelRecord(orderId);
    }

    @Override
    public Flowable<StrategyHttpResponse<Void>> sendAddFocuse(int orderId) {
        return mHttpHelper.sendAddFocuse(orderId);
    }

    @Override
    public Flowable<StrategyHttpResponse<Void>> sendDeleteFocuse(int orderId) {
        return mHttpHelper.sendDeleteFocuse(orderId);
    }

    @Override
    public Flowable<StrategyHttpResponse<VehicleListBean>> queryVehicleList(int page, int size) {
        return mHttpHelper.queryVehicleList(page, size);
    }

    @Override
    public Flowable<StrategyHttpResponse<DriverListBean>> queryDriverList(int page, int size) {
        return mHttpHelper.queryDriverList(page, size);
    }

    @Override
    public Flowable<StrategyHttpResponse<BankCardListBean>> queryBankCardList(int page, int size) {
        return mHttpHelper.queryBankCardList(page, size);
    }

    @Override
    public Flowable<StrategyHttpResponse<TransportInfoBean>> getTransportDetail(int id) {
        return mHttpHelper.getTransportDetail(id);
    }

    @Override
    public Flowable<StrategyHttpResponse<BillListBean>> queryBillList(int id) {
        return mHttpHelper.queryBillList(id);
    }

    /**
     * amount is forwarded as the double given; the sum 0.1 + 0.2, for instance, is
     * 0.30000000000000004, so any rounding to currency units must happen before this call.
     */
    @Override
    public Flowable<StrategyHttpResponse<Void>> addBillInfo(int id, double amount, String summery, String surchargeImage) {
        return mHttpHelper.addBillInfo(id, amount, summery, surchargeImage);
    }

    /**
     * Takes a raw Map, so neither key nor value types are checked at compile time; the entries are
     * whatever the caller built.
     */
    @Override
    public Flowable<StrategyHttpResponse<Void>> bindBankCard(Map map) {
        return mHttpHelper.bindBankCard(map);
    }

    /**
     * Both payment calls take the same id and payType pair and differ only in which delegate
     * method they call.
     */
    @Override
    public Flowable<StrategyHttpResponse<PayInfoBean>> getWechatPayInfo(int id, int payType) {
        return mHttpHelper.getWechatPayInfo(id, payType);
    }

    @Override
    public Flowable<StrategyHttpResponse<PayInfoBean>> getAliPayInfo(int id, int payType) {
        return mHttpHelper.getAliPayInfo(id, payType);
    }

    /**
     * Raw Map here as well, whereas addRouteInfo, addDriver and addVehicle are typed as
     * Map<String, String>.
     */
    @Override
    public Flowable<StrategyHttpResponse<Void>> sendContractSign(Map params) {
        return mHttpHelper.sendContractSign(params);
    }

    @Override
    public Flowable<StrategyHttpResponse<AgreementInfoBean>> getAgreementInfo() {
        return mHttpHelper.getAgreementInfo();
    }

    @Override
    public Flowable<StrategyHttpResponse<Void>> addRouteInfo(Map<String, String> map) {
        return mHttpHelper.addRouteInfo(map);
    }

    /**
     * level is an int and is always forwarded, while the three strings may be null; what a null
     * means is left to the HTTP helper.
     */
    @Override
    public Flowable<StrategyHttpResponse<RegionListBean>> queryAreaList(String code, String name, int level, String pcode) {
        return mHttpHelper.queryAreaList(code, name, level, pcode);
    }

    @Override
    public Flowable<StrategyHttpResponse<Void>> deleteRoute(int id) {
        return mHttpHelper.deleteRoute(id);
    }

    @Override
    public Flowable<StrategyHttpResponse<Void>> addDriver(Map<String, String> map) {
        return mHttpHelper.addDriver(map);
    }

    @Override
    public Flowable<StrategyHttpResponse<Void>> addVehicle(Map<String, String> map) {
        return mHttpHelper.addVehicle(map);
    }

    /**
     * Takes a File rather than multipart parts, so building the request body from it falls to the
     * HTTP helper this delegates to.
     */
    @Override
    public Flowable<StrategyHttpResponse<UploadImageBean>> uploadImage(File file) {
        return mHttpHelper.uploadImage(file);
    }

    @Override
    public Flowable<StrategyHttpResponse<FaceIdInfo>> getFaceIdInfo(String idCard, String name) {
        return mHttpHelper.getFaceIdInfo(idCard, name);
    }

    @Override
    public Flowable<StrategyHttpResponse<FaceResultBean>> submitFaceResult(String bizToken) {
        return mHttpHelper.submitFaceResult(bizToken);
    }

    @Override
    public Flowable<StrategyHttpResponse<IdCardInfoBean>> submitIdOCRData(String imageUrl, String type) {
        return mHttpHelper.submitIdOCRData(imageUrl, type);
    }

    /**
     * attachName1 and attachName2 are the stored file names of the unloading and truck-front
     * photos, matching the query keys of StrategyApis.getConsigneeSignInfo.
     */
    @Override
    public Flowable<StrategyHttpResponse<ConsigneeSignInfoBean>> getConsigneeSignInfo(int id, String attachName1, String attachName2) {
        return mHttpHelper.getConsigneeSignInfo(id, attachName1, attachName2);
    }

    /**
     * signUrlList is a single String, so several URLs must already be joined by the caller into
     * whatever form the server expects.
     */
    @Override
    public Flowable<StrategyHttpResponse<Void>> sendDriverSign(int id, String signMobilePhone, String signUrlList) {
        return mHttpHelper.sendDriverSign(id, signMobilePhone, signUrlList);
    }

    @Override
    public Flowable<StrategyHttpResponse<AboutUsBean>> getAboutUs() {
        return mHttpHelper.getAboutUs();
    }

    @Override
    public Flowable<StrategyHttpResponse<Void>> sendFeedBack(Map map) {
        return mHttpHelper.sendFeedBack(map);
    }

    @Override
    public Flowable<StrategyHttpResponse<AgreementInfoBean>> getRegisterAgreementInfo() {
        return mHttpHelper.getRegisterAgreementInfo();
    }

    @Override
    public Flowable<StrategyHttpResponse<Void>> submitAuthentication(Map map) {
        return mHttpHelper.submitAuthentication(map);
    }

    @Override
    public Flowable<StrategyHttpResponse<Void>> unbindBankCard(int id) {
        return mHttpHelper.unbindBankCard(id);
    }

    /**
     * Returns a wildcard-typed list, so callers cast its elements to the concrete RealmObject
     * class they passed in.
     */
    @Override
    public List<? extends RealmObject> dbQueryList(@NonNull Class<? extends RealmObject> clazz, String fieldName, Sort sort) {
        return mDbHelper.dbQueryList(clazz, fieldName, sort);
    }

    @Override
    public List<? extends RealmObject> dbQueryEqualList(@NonNull Class<? extends RealmObject> clazz, @NonNull String fieldName, @NonNull String value, Sort sort) {
        return mDbHelper.dbQueryEqualList(clazz, fieldName, value, sort);
    }

    /**
     * Returns one RealmObject matched on a single field, declared as the base type, so the caller
     * casts it to the class it asked for.
     */
    @Override
    public RealmObject dbQueryDataByField(Class<? extends RealmObject> clazz, @NonNull String fieldName, @NonNull String value) {
        return mDbHelper.dbQueryDataByField(clazz, fieldName, value);
    }

    @Override
    public void dbDeleteTable(Class<? extends RealmObject> clazz) {
        mDbHelper.dbDeleteTable(clazz);
    }

    /**
     * Unlike the query methods, the match value here is an Object rather than a String, so it is
     * not limited to text fields.
     */
    @Override
    public void dbDeleteData(Class<? extends RealmObject> clazz, String fieldName, Object value) {
        mDbHelper.dbDeleteData(clazz, fieldName, value);
    }

    @Override
    public void dbInsertData(RealmObject realmObject) {
        mDbHelper.dbInsertData(realmObject);
    }
}
