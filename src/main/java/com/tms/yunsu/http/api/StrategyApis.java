/*
 * Declares the app's HTTP API as Retrofit endpoint methods, each mapping a relative path and its
 * arguments to a Flowable of StrategyHttpResponse. The type argument names the payload type the
 * response is read into, with Void where no payload is used. Most arguments travel as @Query
 * values, including on several POST calls that therefore send no body. Seven methods send a @Body
 * map encoded by the configured converter, and uploadImage sends a list of multipart parts.
 */
package com.tms.yunsu.http.api;

import com.tms.yunsu.http.response.StrategyHttpResponse;
import com.tms.yunsu.model.bean.AboutUsBean;
import com.tms.yunsu.model.bean.AgreementInfoBean;
import com.tms.yunsu.model.bean.BankCardListBean;
import com.tms.yunsu.model.bean.BillListBean;
import com.tms.yunsu.model.bean.ConsigneeSignInfoBean;
import com.tms.yunsu.model.bean.DriverInfoBean;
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
import com.tms.yunsu.model.bean.VehicleInfoBean;
import com.tms.yunsu.model.bean.VehicleListBean;
import com.tms.yunsu.model.bean.WaybillListBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface StrategyApis {

    /**
     * The trailing slash matters when this serves as a Retrofit base URL: the paths below have no
     * leading slash and resolve under the base's last directory, so user/login becomes
     * .../api/app/user/login, while a base ending in app without the slash would resolve it to
     * .../api/user/login.
     */
    String HOST = "https://logistics-api.example/api/app/";

    /**
     * TODO 验证码登录
     *
     * @param mobileNo
     * @param validCode
     * @return
     */
    @GET("user/login")
    Flowable<StrategyHttpResponse<UserInfoBean>> login(@Query("mobileNo") String mobileNo,
                                                       @Query("validCode") String validCode);

    /**
     * TODO 发送验证码
     *
     * @param mobileNo
     * @return
     */
    @GET("user/getValidateCode")
    Flowable<StrategyHttpResponse<Void>> getValidateCode(@Query("mobileNo") String mobileNo);

    /**
     * TODO 请求token
     *
     * @param mobileNo
     * @return
     */
    @GET("user/appToken")
    Flowable<StrategyHttpResponse<UserInfoBean>> getToken(@Query("mobileNo") String mobileNo);

    /**
     * TODO 查询线路列表
     *
     * @return
     */
    @GET("waybill/route/list")
    Flowable<StrategyHttpResponse<RouteListBean>> queryRouteList();

    /**
     * TODO 根据线路查询运单列表
     *
     * @param fromAreacode
     * @param toAreacode
     * @param page
     * @param size
     * @return
     */
    @GET("waybill/list")
    Flowable<StrategyHttpResponse<WaybillListBean>> queryWaybillList(@Query("fromAreacode") String fromAreacode,
                                                                     @Query("toAreacode") String toAreacode,
                                                                     @Query("page") int page,
                                                                     @Query("size") int size);

    /**
     * TODO 获取运单列表
     *
     * @param transportStatus 运单状态
     * @param page
     * @param size
     * @return
     */
    @GET("transport/list")
    Flowable<StrategyHttpResponse<TransportListBean>> queryTransportList(@Query("transportStatus") String transportStatus,
                                                                         @Query("page") int page,
                                                                         @Query("size") int size);

    /**
     * TODO 按id查询运单详情
     *
     * @param id
     * @return
     */
    @GET("transport/detail")
    Flowable<StrategyHttpResponse<TransportInfoBean>> getTransportDetail(@Query("id") int id);

    /**
     * TODO 根据运单获取账单信息
     *
     * @param id 运单ID
     * @return
     */
    @GET("transport/bill/detail")
    Flowable<StrategyHttpResponse<BillListBean>> queryBillList(@Query("id") int id);

    /**
     * TODO 新增账单信息
     *
     * @param id
     * @param amount         运费金额
     * @param summery        费用说明
     * @param surchargeImage 附加费图片
     * @return
     */
    @POST("transport/bill/add")
    Flowable<StrategyHttpResponse<Void>> addBillInfo(@Query("id") int id,
                                                     @Query("amount") double amount,
                                                     @Query("summery") String summery,
                                                     @Query("surchargeImage") String surchargeImage);

    /**
     * TODO 微信支付
     *
     * @return
     */
    @GET("transport/wxPay")
    Flowable<StrategyHttpResponse<PayInfoBean>> getWechatPayInfo(@Query("id") int id,
                                                                 @Query("payType") int payType);

    /**
     * TODO 支付宝支付
     *
     * @return
     */
    @GET("transport/aliPay")
    Flowable<StrategyHttpResponse<PayInfoBean>> getAliPayInfo(@Query("id") int id,
                                                               @Query("payType") int payType);

    /**
     * TODO 获取合同信息
     *
     * @return
     */
    @GET("transport/agreement")
    Flowable<StrategyHttpResponse<AgreementInfoBean>> getAgreementInfo();

    /**
     * TODO 获取注册协议
     *
     * @return
     */
    @GET("user/registerAgreement")
    Flowable<StrategyHttpResponse<AgreementInfoBean>> getRegisterAgreementInfo();

    /**
     * TODO 提交用户签约
     *
     * @param map
     * @return
     */
    @POST("transport/contract/sign")
    Flowable<StrategyHttpResponse<Void>> sendContractSign(@Body Map<String, String> map);

    /**
     * TODO 添加用户意向线路
     *
     * @param map
     * @return
     */
    @POST("waybill/route/add")
    Flowable<StrategyHttpResponse<Void>> addRouteInfo(@Body Map<String, String> map);

    /**
     * TODO 查询地区列表
     *
     * @param code
     * @param name
     * @param level
     * @param pcode
     * @return
     */
    @GET("waybill/route/area")
    Flowable<StrategyHttpResponse<RegionListBean>> queryAreaList(@Query("code") String code,
                                                                 @Query("name") String name,
                                                                 @Query("level") int level,
                                                                 @Query("pcode") String pcode);

    /**
     * TODO 删除意向线路
     *
     * @param id
     * @return
     */
    @POST("waybill/route/delete")
    Flowable<StrategyHttpResponse<Void>> deleteRoute(@Query("id") int id);

    /**
     * TODO 添加记录
     *
     * @return
     */
    @POST("waybill/telRecord/add")
    Flowable<StrategyHttpResponse<Void>> sendAddTelRecord(@Query("orderId") int orderId);

    /**
     * TODO 运单关注
     *
     * @return
     */
    @POST("waybill/focuse/add")
    Flowable<StrategyHttpResponse<Void>> sendAddFocuse(@Query("orderId") int orderId);

    /**
     * TODO 刪除运单的关注
     *
     * @return
     */
    @POST("waybill/focuse/delete")
    Flowable<StrategyHttpResponse<Void>> sendDeleteFocuse(@Query("orderId") int orderId);

    /**
     * TODO 查询车辆列表
     *
     * @return
     */
    @GET("user/myVehicle/list")
    Flowable<StrategyHttpResponse<VehicleListBean>> queryVehicleList(@Query("page") int page,
                                                                     @Query("size") int size);

    /**
     * TODO 查询驾驶员列表
     *
     * @return
     */
    @GET("user/myDriver/list")
    Flowable<StrategyHttpResponse<DriverListBean>> queryDriverList(@Query("page") int page,
                                                                   @Query("size") int size);

    /**
     * TODO 查询普通车辆详情
     *
     * @param id
     * @return
     */
    @POST("user/myVehicle/detail")
    Flowable<StrategyHttpResponse<VehicleInfoBean>> getVehicleDetail(@Query("id") int id);

    /**
     * TODO 查询驾驶员详情
     *
     * @param id
     * @return
     */
    @POST("user/myDriver/detail")
    Flowable<StrategyHttpResponse<DriverInfoBean>> getDriverDetail(@Query("id") int id);

    /**
     * TODO 新增驾驶员
     *
     * @param map
     * @return
     */
    @POST("user/myDriver/add")
    Flowable<StrategyHttpResponse<Void>> addDriver(@Body Map<String, String> map);

    /**
     * TODO 新增普通车辆信息
     *
     * @param map
     * @return
     */
    @POST("user/myVehicle/add")
    Flowable<StrategyHttpResponse<Void>> addVehicle(@Body Map<String, String> map);

    /**
     * TODO 提交驾驶员签字
     *
     * @param id
     * @param signMobilePhone
     * @param signUrlList
     * @return
     */
    @GET("transport/signByDriver")
    Flowable<StrategyHttpResponse<Void>> sendDriverSign(@Query("id") int id,
                                                        @Query("signMobilePhone") String signMobilePhone,
                                                        @Query("signUrlList") String signUrlList);

    /**
     * TODO 获取收货人签字信息
     *
     * @param id
     * @param attachName1
     * @param attachName2
     * @return
     */
    @GET("transport/signByConsignee")
    Flowable<StrategyHttpResponse<ConsigneeSignInfoBean>> getConsigneeSignInfo(@Query("id") int id,
                                                                               @Query("attachName1") String attachName1,
                                                                               @Query("attachName2") String attachName2);

    /**
     * TODO 修改意见反馈
     *
     * @param map
     * @return
     */
    @POST("user/feedback/add")
    Flowable<StrategyHttpResponse<Void>> sendFeedBack(@Body Map map);

    /**
     * TODO 获取关于我们
     *
     * @return
     */
    @GET("user/aboutUs")
    Flowable<StrategyHttpResponse<AboutUsBean>> getAboutUs();

    /**
     * TODO 提交用户身份证信息OCR识别
     *
     * @param imageUrl
     * @return
     */
    @GET("user/idOCR")
    Flowable<StrategyHttpResponse<IdCardInfoBean>> submitIdOCRData(@Query("imageUrl") String imageUrl,
                                                                   @Query("type") String type);

    /**
     * TODO 上传文件
     *
     * @param map
     * @return
     */
    @Multipart
    @POST("transport/uploadImage")
    Flowable<StrategyHttpResponse<UploadImageBean>> uploadImage(@Part List<MultipartBody.Part> map);

    /**
     * TODO 获取人脸识别ID
     *
     * @return
     */
    @GET("user/faceOCR")
    Flowable<StrategyHttpResponse<FaceIdInfo>> getFaceIdInfo(@Query("idCard") String idCard,
                                                             @Query("name") String name);

    /**
     * TODO 获取人脸识别结果
     *
     * @return
     */
    @GET("user/faceResult")
    Flowable<StrategyHttpResponse<FaceResultBean>> submitFaceResult(@Query("bizToken") String bizToken);

    /**
     * TODO 用户认证
     *
     * @param map
     * @return
     */
    @POST("user/authentication")
    Flowable<StrategyHttpResponse<Void>> submitAuthentication(@Body Map map);

    /**
     * TODO 查询银行卡列表
     *
     * @param page
     * @param size
     * @return
     */
    @GET("user/bankCard/list")
    Flowable<StrategyHttpResponse<BankCardListBean>> queryBankCardList(@Query("page") int page,
                                                                       @Query("size") int size);

    /**
     * TODO 绑定银行卡
     *
     * @param map
     * @return
     */
    @POST("user/bankCard/bind")
    Flowable<StrategyHttpResponse<Void>> bindBankCard(@Body Map map);

    /**
     * TODO 提交用户解绑银行卡
     *
     * @return
     */
    @POST("user/bankCard/unbind")
    Flowable<StrategyHttpResponse<Void>> unbindBankCard(@Query("id") int id);
}
