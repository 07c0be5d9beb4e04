/*
 * Declares the app's server calls. Each returns an RxJava Flowable of StrategyHttpResponse
 * wrapping a typed bean, or Void when the call yields no payload. RetrofitHelper implements it by
 * handing the arguments to the same-named StrategyApis methods, so callers depend on this
 * interface rather than on Retrofit. The calls span verification-code login and token fetching,
 * paged lists taking currentPage and pageSize, billing and payment info, agreements, image upload,
 * face and ID-card checks, delivery signing and feedback. Methods taking a raw Map leave the
 * choice of keys to the caller, with no checking at this layer.
 */
package com.tms.yunsu.http;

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

import io.reactivex.Flowable;

import java.io.File;
import java.util.Map;

/**
 * 统一请求接口
 */
public interface HttpHelper {

  /**
   * 获取验证码
   */
  Flowable<StrategyHttpResponse<Void>> getValidateCode(String mobile);

  /**
   * 登录
   */
  Flowable<StrategyHttpResponse<UserInfoBean>> login(String mobile, String verificationCode);

  /**
   * 获取token
   */
  Flowable<StrategyHttpResponse<UserInfoBean>> getToken(String mobileNo);

  /**
   * 查询路线
   */
  Flowable<StrategyHttpResponse<RouteListBean>> queryRouteList();

  /**
   * 查询运单列表
   */
  Flowable<StrategyHttpResponse<WaybillListBean>> queryWaybillList(String fromAreacode, String toAreacode, int currentPage, int pageSize);

  /**
   * 查询运输列表
   */
  Flowable<StrategyHttpResponse<TransportListBean>> queryTransportList(String type, int currentPage, int pageSize);

  /**
   * 发送通话记录
   */
  Flowable<StrategyHttpResponse<Void>> sendAddTelRecord(int orderId);

  /**
   * 添加关注
   */
  Flowable<StrategyHttpResponse<Void>> sendAddFocuse(int orderId);

  /**
   * 取消关注
   */
  Flowable<StrategyHttpResponse<Void>> sendDeleteFocuse(int orderId);

  /**
   * 查询车辆列表
   */
  Flowable<StrategyHttpResponse<VehicleListBean>> queryVehicleList(int currentPage, int pageSize);

  /**
   * 查询司机列表
   */
  Flowable<StrategyHttpResponse<DriverListBean>> queryDriverList(int currentPage, int pageSize);

  /**
   * 查询银行卡列表
   */
  Flowable<StrategyHttpResponse<BankCardListBean>> queryBankCardList(int currentPage, int pageSize);

  /**
   * 运输详情
   */
  Flowable<StrategyHttpResponse<TransportInfoBean>> getTransportDetail(int transportId);

  /**
   * 账单列表
   */
  Flowable<StrategyHttpResponse<BillListBean>> queryBillList(int transportId);

  /**
   * 添加账单
   */
  Flowable<StrategyHttpResponse<Void>> addBillInfo(int transportId, double amount, String summery, String surchargeImage);

  /**
   * 绑定银行卡
   */
  Flowable<StrategyHttpResponse<Void>> bindBankCard(Map params);

  /**
   * 解绑银行卡
   */
  Flowable<StrategyHttpResponse<Void>> unbindBankCard(int id);

  /**
   * 获取微信支付信息
   */
  Flowable<StrategyHttpResponse<PayInfoBean>> getWechatPayInfo(int transportId, int payType);

  /**
   * 获取支付宝支付信息
   */
  Flowable<StrategyHttpResponse<PayInfoBean>> getAliPayInfo(int transportId, int payType);

  /**
   * 合同签署
   */
  Flowable<StrategyHttpResponse<Void>> sendContractSign(Map params);

  /**
   * 获取协议信息
   */
  Flowable<StrategyHttpResponse<AgreementInfoBean>> getAgreementInfo();

  /**
   * 添加路线
   */
  Flowable<StrategyHttpResponse<Void>> addRouteInfo(Map<String, String> params);

  /**
   * 地址列表
   */
  Flowable<StrategyHttpResponse<RegionListBean>> queryAreaList(String code, String name, int level, String pcode);

  /**
   * 删除路线
   */
  Flowable<StrategyHttpResponse<Void>> deleteRoute(int id);

  /**
   * 添加司机
   */
  Flowable<StrategyHttpResponse<Void>> addDriver(Map<String, String> params);

  /**
   * 添加车辆
   */
  Flowable<StrategyHttpResponse<Void>> addVehicle(Map<String, String> params);

  /**
   * 图片上传
   */
  Flowable<StrategyHttpResponse<UploadImageBean>> uploadImage(File file);

  /**
   * 获取人脸识别 faceId
   */
  Flowable<StrategyHttpResponse<FaceIdInfo>> getFaceIdInfo(String idCard, String name);

  /**
   * 拿到人脸识别结果,传给后台
   */
  Flowable<StrategyHttpResponse<FaceResultBean>> submitFaceResult(String bizToken);

  /**
   * 提交ID正反面OCR信息
   */
  Flowable<StrategyHttpResponse<IdCardInfoBean>> submitIdOCRData(String imageUrl, String type);

  /**
   * 获取签收信息
   */
  Flowable<StrategyHttpResponse<ConsigneeSignInfoBean>> getConsigneeSignInfo(int transportId, String attachName1, String attachName2);

  /**
   * 司机签收
   */
  Flowable<StrategyHttpResponse<Void>> sendDriverSign(int id, String signMobilePhone, String signUrlList);

  /**
   * 关于我们
   */
  Flowable<StrategyHttpResponse<AboutUsBean>> getAboutUs();

  /**
   * 意见反馈
   */
  Flowable<StrategyHttpResponse<Void>> sendFeedBack(Map params);

  /**
   * 获取注册协议
   */
  Flowable<StrategyHttpResponse<AgreementInfoBean>> getRegisterAgreementInfo();

  /**
   * 提交认证资料
   */
  Flowable<StrategyHttpResponse<Void>> submitAuthentication(Map params);

  /**
   * Generic call taking a code and a parameter map. It is typed with an Object payload instead of
   * a bean, so a caller has to cast or parse whatever the response carries.
   */
  Flowable<StrategyHttpResponse<Object>> fetchObjectData(String code, Map<String, Object> params);
}
