/*
 * Implements HttpHelper on top of the StrategyApis service, which the injected constructor
 * supplies. Apart from uploadImage and fetchObjectData, each method passes its arguments to the
 * same-named StrategyApis method and returns that Flowable unchanged, so the HTTP details live in
 * the StrategyApis declarations. uploadImage first wraps the file into a multipart form part. The
 * private and protected helpers build or serialize parameter maps: addParams adds common device
 * fields, transformers turns a map into a JSON string, and urlToParam and urlAddParam set an
 * "opact" entry.
 */
package com.tms.yunsu.http;

import android.os.Build;

import com.tms.yunsu.http.api.StrategyApis;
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
import com.tms.yunsu.util.DateUtil;
import com.tms.yunsu.util.LogUtil;
import com.tms.yunsu.util.PreferenceUtils;

import io.reactivex.Flowable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RetrofitHelper implements HttpHelper {
  /**
   * The StrategyApis service the forwarded requests go through; it is assigned once, in the
   * constructor.
   */
  private StrategyApis strategyApiService;

  /**
   * Injection constructor: the DI graph supplies StrategyApis, so this class never builds its own
   * Retrofit service.
   */
  @Inject
  public RetrofitHelper(StrategyApis service) {
    this.strategyApiService = service;
  }

  /**
   * Builds the multipart body for uploadImage. The file becomes a single form field named
   * "multiFile" carrying the file's own name, and it is labeled image/png whatever its real
   * format. Only the parts list is returned, because the service method takes a List of parts
   * rather than a whole MultipartBody.
   */
  private List<MultipartBody.Part> getParts(File imageFile) {
    LogUtil.d("st_http", "https://app.example/api/app/ : uploadFile:" + imageFile.getPath());
    // RequestBody.create with a File reads the file only when the request is written, so the file
    // must still exist and be readable at that point.
    RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), imageFile);
    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
    builder.addFormDataPart("multiFile", imageFile.getName(), requestBody);
    return builder.build().parts();
  }

  /**
   * Adds the common request fields to a map and returns that same map. The caller's map is
   * modified in place, not copied, and a null map is replaced by a fresh HashMap. It sets "tms" to
   * DateUtil's current time, "imei" to the "uuid" string stored in "file_common" preferences,
   * "source" to the fixed "pre", and "app_model" to brand, model and Android release joined by
   * spaces. For example, brand Foo, model X1 and release 10 give "Foo X1 10". Any existing values
   * under these four keys are overwritten.
   */
  protected final Map<String, Object> addParams(final Map<String, Object> mParams) {
    Map<String, Object> params = mParams;
    if (mParams == null) {
      params = new HashMap<>();
    }
    params.put("tms", DateUtil.getNowTime());
    params.put("imei", PreferenceUtils.getString("file_common", "uuid"));
    params.put("source", "pre");
    params.put("app_model", Build.BRAND + " " + Build.MODEL + " " + Build.VERSION.RELEASE);
    return params;
  }

  /**
   * Serializes a map into a JSON object string, one top-level property per entry. An entry that
   * JSONObject rejects, such as a NaN or infinite Double value, is logged and skipped, so the
   * result can silently lack it. A null value is not stored, because JSONObject.put with null
   * removes the key.
   */
  private String transformers(Map<String, ?> params) {
    JSONObject jsonObject = new JSONObject();
    for (Map.Entry<String, ?> entry : params.entrySet()) {
      try {
        jsonObject.put(entry.getKey(), entry.getValue());
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    return jsonObject.toString();
  }

  /**
   * Returns a new map holding only "opact" set to the given string.
   */
  private Map<String, Object> urlToParam(String url) {
    Map<String, Object> params = new HashMap<>();
    params.put("opact", url);
    return params;
  }

  /**
   * Like urlToParam, but writes "opact" into the caller's map in place, or into a new map when it
   * is null, replacing any earlier "opact" value.
   */
  private Map<String, Object> urlAddParam(String url, Map<String, Object> mParams) {
    Map<String, Object> params = mParams;
    if (mParams == null) {
      params = new HashMap<>();
    }
    params.put("opact", url);
    return params;
  }

  /**
   * Like the other pass-through methods, the arguments and the returned Flowable go to and from
   * StrategyApis unchanged; none of the addParams fields are added here.
   */
  @Override public Flowable<StrategyHttpResponse<Void>> getValidateCode(String mobile) {
    return strategyApiService.getValidateCode(mobile);
  }

  @Override public Flowable<StrategyHttpResponse<UserInfoBean>> login(String mobile, String verificationCode) {
    return strategyApiService.login(mobile, verificationCode);
  }

  @Override public Flowable<StrategyHttpResponse<UserInfoBean>> getToken(String mobileNo) {
    return strategyApiService.getToken(mobileNo);
  }

  @Override public Flowable<StrategyHttpResponse<RouteListBean>> queryRouteList() {
    return strategyApiService.queryRouteList();
  }

  @Override
  public Flowable<StrategyHttpResponse<WaybillListBean>> queryWaybillList(String fromAreacode, String toAreacode, int currentPage, int pageSize) {
    return strategyApiService.queryWaybillList(fromAreacode, toAreacode, currentPage, pageSize);
  }

  @Override
  public Flowable<StrategyHttpResponse<TransportListBean>> queryTransportList(String type, int currentPage, int pageSize) {
    return strategyApiService.queryTransportList(type, currentPage, pageSize);
  }

  @Override public Flowable<StrategyHttpResponse<Void>> sendAddTelRecord(int orderId) {
    return strategyApiService.sendAddTelRecord(orderId);
  }

  @Override public Flowable<StrategyHttpResponse<Void>> sendAddFocuse(int orderId) {
    return strategyApiService.sendAddFocuse(orderId);
  }

  @Override public Flowable<StrategyHttpResponse<Void>> sendDeleteFocuse(int orderId) {
    return strategyApiService.sendDeleteFocuse(orderId);
  }

  @Override public Flowable<StrategyHttpResponse<VehicleListBean>> queryVehicleList(int currentPage, int pageSize) {
    return strategyApiService.queryVehicleList(currentPage, pageSize);
  }

  @Override public Flowable<StrategyHttpResponse<DriverListBean>> queryDriverList(int currentPage, int pageSize) {
    return strategyApiService.queryDriverList(currentPage, pageSize);
  }

  @Override public Flowable<StrategyHttpResponse<BankCardListBean>> queryBankCardList(int currentPage, int pageSize) {
    return strategyApiService.queryBankCardList(currentPage, pageSize);
  }

  @Override public Flowable<StrategyHttpResponse<TransportInfoBean>> getTransportDetail(int transportId) {
    return strategyApiService.getTransportDetail(transportId);
  }

  @Override public Flowable<StrategyHttpResponse<BillListBean>> queryBillList(int transportId) {
    return strategyApiService.queryBillList(transportId);
  }

  @Override public Flowable<StrategyHttpResponse<Void>> addBillInfo(int transportId, double amount, String summery, String surchargeImage) {
    return strategyApiService.addBillInfo(transportId, amount, summery, surchargeImage);
  }

  /**
   * The raw Map goes to the service as given, so its keys and value types are entirely the
   * caller's responsibility.
   */
  @Override public Flowable<StrategyHttpResponse<Void>> bindBankCard(Map params) {
    return strategyApiService.bindBankCard(params);
  }

  @Override public Flowable<StrategyHttpResponse<PayInfoBean>> getWechatPayInfo(int transportId, int payType) {
    return strategyApiService.getWechatPayInfo(transportId, payType);
  }

  @Override public Flowable<StrategyHttpResponse<PayInfoBean>> getAliPayInfo(int transportId, int payType) {
    return strategyApiService.getAliPayInfo(transportId, payType);
  }

  @Override public Flowable<StrategyHttpResponse<Void>> sendContractSign(Map params) {
    return strategyApiService.sendContractSign(params);
  }

  @Override public Flowable<StrategyHttpResponse<AgreementInfoBean>> getAgreementInfo() {
    return strategyApiService.getAgreementInfo();
  }

  @Override public Flowable<StrategyHttpResponse<Void>> addRouteInfo(Map<String, String> params) {
    return strategyApiService.addRouteInfo(params);
  }

  @Override public Flowable<StrategyHttpResponse<RegionListBean>> queryAreaList(String code, String name, int level, String pcode) {
    return strategyApiService.queryAreaList(code, name, level, pcode);
  }

  @Override public Flowable<StrategyHttpResponse<Void>> deleteRoute(int id) {
    return strategyApiService.deleteRoute(id);
  }

  @Override public Flowable<StrategyHttpResponse<Void>> addDriver(Map<String, String> params) {
    return strategyApiService.addDriver(params);
  }

  @Override public Flowable<StrategyHttpResponse<Void>> addVehicle(Map<String, String> params) {
    return strategyApiService.addVehicle(params);
  }

  /**
   * getParts dereferences the file while logging its path, so a null file throws here, in the
   * caller's thread, before any Flowable exists.
   */
  @Override public Flowable<StrategyHttpResponse<UploadImageBean>> uploadImage(File file) {
    List<MultipartBody.Part> parts = getParts(file);
    return strategyApiService.uploadImage(parts);
  }

  @Override public Flowable<StrategyHttpResponse<FaceIdInfo>> getFaceIdInfo(String idCard, String name) {
    return strategyApiService.getFaceIdInfo(idCard, name);
  }

  @Override public Flowable<StrategyHttpResponse<FaceResultBean>> submitFaceResult(String bizToken) {
    return strategyApiService.submitFaceResult(bizToken);
  }

  @Override public Flowable<StrategyHttpResponse<IdCardInfoBean>> submitIdOCRData(String imageUrl, String type) {
    return strategyApiService.submitIdOCRData(imageUrl, type);
  }

  @Override
  public Flowable<StrategyHttpResponse<ConsigneeSignInfoBean>> getConsigneeSignInfo(int transportId, String attachName1,
                                                                                    String attachName2) {
    return strategyApiService.getConsigneeSignInfo(transportId, attachName1, attachName2);
  }

  /**
   * The interface calls the first parameter id; it is passed through unchanged as the service's
   * first argument.
   */
  @Override
  public Flowable<StrategyHttpResponse<Void>> sendDriverSign(int transportId, String signMobilePhone, String signUrlList) {
    return strategyApiService.sendDriverSign(transportId, signMobilePhone, signUrlList);
  }

  @Override public Flowable<StrategyHttpResponse<AboutUsBean>> getAboutUs() {
    return strategyApiService.getAboutUs();
  }

  @Override public Flowable<StrategyHttpResponse<Void>> sendFeedBack(Map params) {
    return strategyApiService.sendFeedBack(params);
  }

  @Override public Flowable<StrategyHttpResponse<AgreementInfoBean>> getRegisterAgreementInfo() {
    return strategyApiService.getRegisterAgreementInfo();
  }

  @Override public Flowable<StrategyHttpResponse<Void>> submitAuthentication(Map params) {
    return strategyApiService.submitAuthentication(params);
  }

  @Override
  public Flowable<StrategyHttpResponse<Void>> unbindBankCard(int id) {
    return strategyApiService.unbindBankCard(id);
  }

  @Override public Flowable<StrategyHttpResponse<Object>> fetchObjectData(String code, Map<String, Object> params) {
    return null;
  }
}
