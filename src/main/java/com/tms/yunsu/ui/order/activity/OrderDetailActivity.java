/*
 * Shows one transport order's details and handles what the user can do with it: uploading a weigh
 * bill, signing for delivery, signing the contract, paying the deposit, calling either party and
 * opening map navigation. initEventAndData asks the presenter for the detail by the id in the
 * intent, and the presenter replies through setDetailData, which fills the views and picks visible
 * buttons from the transport, contract and deposit status. Signing runs presenter bank-card query,
 * setBankCardListData, the card dialog, then the contract screen. Paying runs the payment dialog,
 * presenter payment info, goPayment, then the pay callbacks. A location listener started in initUI
 * stores the device position, which becomes the navigation start point.
 */
package com.tms.yunsu.ui.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.baidu.location.PoiRegion;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tms.yunsu.R;
import com.tms.yunsu.app.App;
import com.tms.yunsu.model.bean.BankCardBean;
import com.tms.yunsu.model.bean.PayInfoBean;
import com.tms.yunsu.model.bean.PreviewThumbViewInfo;
import com.tms.yunsu.model.bean.TransportInfoBean;
import com.tms.yunsu.model.enums.ContractStatusEnum;
import com.tms.yunsu.model.enums.DepositStatusEnum;
import com.tms.yunsu.model.enums.OrderEnum;
import com.tms.yunsu.model.enums.PackingEnum;
import com.tms.yunsu.model.enums.UnitEnum;
import com.tms.yunsu.service.AliPayService;
import com.tms.yunsu.service.WeixinPayService;
import com.tms.yunsu.ui.base.BaseActivity;
import com.tms.yunsu.ui.dialog.AlertDialog;
import com.tms.yunsu.ui.dialog.PickerViewDialog;
import com.tms.yunsu.ui.order.contract.OrderDetailContract;
import com.tms.yunsu.ui.order.dialog.BankCardSelectorDialog;
import com.tms.yunsu.ui.order.dialog.PaymentSelectorDialog;
import com.tms.yunsu.ui.order.presenter.OrderDetailPresenter;
import com.tms.yunsu.util.MapUtil;
import com.tms.yunsu.util.PhoneUtil;
import com.tms.yunsu.util.PreferenceUtils;
import com.tms.yunsu.util.StringUtils;
import com.tms.yunsu.util.ToastUtil;
import com.tms.yunsu.widget.ZoomImageLoader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailContract.View, AliPayService.PayCallback {

    @BindView(R.id.tvWaybillId)
    TextView tvWaybillId;
    @BindView(R.id.tvDepositStatus)
    TextView tvDepositStatus;
    @BindView(R.id.tvTransportPickupTime)
    TextView tvTransportPickupTime;
    @BindView(R.id.tvFromCityInfo)
    TextView tvFromCityInfo;
    @BindView(R.id.tvCargoName)
    TextView tvCargoName;
    @BindView(R.id.tvHandlingType)
    TextView tvHandlingType;
    @BindView(R.id.tvQuantity)
    TextView tvQuantity;
    @BindView(R.id.tvTransportDeliveryTime)
    TextView tvTransportDeliveryTime;
    @BindView(R.id.tvToCityInfo)
    TextView tvToCityInfo;
    @BindView(R.id.tvPackingManner)
    TextView tvPackingManner;
    @BindView(R.id.tvConsigneeName)
    TextView tvConsigneeName;
    @BindView(R.id.tvDeposit)
    TextView tvDeposit;
    @BindView(R.id.tvPublishTime)
    TextView tvPublishTime;
    @BindView(R.id.tvConsignerName)
    TextView tvConsignerName;
    @BindView(R.id.tvConsignerPhone)
    TextView tvConsignerPhone;
    @BindView(R.id.tvConsigneePhone)
    TextView tvConsigneePhone;
    @BindView(R.id.tvFreeCost)
    TextView tvFreeCost;
    @BindView(R.id.tvFromDetail)
    TextView tvFromDetail;
    @BindView(R.id.tvToDetail)
    TextView tvToDetail;
    @BindView(R.id.tvPayment)
    TextView tvPayment;
    @BindView(R.id.tvUploadBill)
    TextView tvUploadBill;
    @BindView(R.id.btnSignIn)
    TextView btnSignIn;
    @BindView(R.id.btnSignContract)
    TextView btnSignContract;
    @BindView(R.id.btnPay)
    TextView btnPay;
    @BindView(R.id.tvAppSurcharge)
    TextView tvAppSurcharge;
    @BindView(R.id.tvAgreement)
    TextView tvAgreement;
    @BindView(R.id.tvSurchargeImage)
    TextView tvSurchargeImage;
    @BindView(R.id.rlSurchargeInfo)
    RelativeLayout rlSurchargeInfo;

    /**
     * Extra key written by start and read back by initEventAndData, so both sides must use this
     * same constant.
     */
    private static final String INTENT_ID_KEY = "intent_id_key";
    /**
     * 详情请求码
     */
    public static final int REQUEST_CODE_DETAIL = 1;
    /**
     * Order id from the intent, or -1 when the extra is missing; reused to reload the detail and
     * to open the bill upload screen.
     */
    private int orderId;
    /**
     * Latest detail from setDetailData and null until it runs; the click handlers and both dialog
     * listeners read it and expect a loaded order.
     */
    private TransportInfoBean infoBean;

    /**
     * Built on the first bank-card list result and reused afterwards, so later calls show the
     * dialog made from that first list.
     */
    private BankCardSelectorDialog selectorDialog;
    /**
     * Built on the first pay click with the infoBean of that moment; both pay entries share this
     * one instance and its listener.
     */
    private PaymentSelectorDialog paymentDialog;

    /**
     * Replaced by a new dialog on every navigation request in openMapNav.
     */
    private PickerViewDialog pickerViewDialog;
    /**
     * Both pay services are created in initUI; goPayment picks one by pay type.
     */
    private AliPayService  aliPayService;
    private WeixinPayService service;
    /**
     * 滞纳金图片预览列表
     */
    private ArrayList<PreviewThumbViewInfo> mThumbViewInfoList = new ArrayList<>();

    /**
     * Phone number saved in preferences, compared in setDetailData with the order's app user phone
     * to decide whether the sign and pay buttons may appear.
     */
    private String userPhoneNumber;

    @Override
    protected int getLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Launches for a result with REQUEST_CODE_DETAIL so the calling screen can react when this one
     * finishes.
     */
    public static void start(Activity context, int id) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra(INTENT_ID_KEY, id);
        context.startActivityForResult(intent, REQUEST_CODE_DETAIL);
    }

    @Override
    public void initUI() {
        super.initUI();
        // This activity is passed to AliPayService as the target of its successful, cancel and
        // error callbacks.
        service = new WeixinPayService(this);
        aliPayService = new AliPayService(this);
        userPhoneNumber = PreferenceUtils.getString("file_user_info", "user_info_phone_number");
        // Registers the listener before start so the first fix is not missed; onDestroy undoes
        // both calls in reverse order.
        App.getInstance().locationService.registerListener(mListener);
        App.getInstance().locationService.start();

        // The preview library needs this loader set before the surcharge image preview is opened
        // from the click handler.
        ZoomMediaLoader.getInstance().init(new ZoomImageLoader());
    }

    @Override
    protected void initEventAndData() {
        setTitle("订单详情");
        // A missing extra yields -1, which is still sent to the presenter as the id.
        orderId = getIntent().getIntExtra(INTENT_ID_KEY, -1);
        // The answer arrives later through setDetailData, not as a return value.
        mPresenter.getDetail(orderId);
    }

    /**
     * 设置订单详情数据
     *
     * @param infoBean
     */
    @Override
    public void setDetailData(TransportInfoBean infoBean) {
        // Kept so the click handlers and dialogs work on the same order that is on screen.
        this.infoBean = infoBean;

        tvWaybillId.setText(infoBean.getWaybillId());
        // Cargo name is the two variety names and the grade joined with no separator, each passed
        // through StringUtils.parseEmpty first.
        tvCargoName.setText(StringUtils.parseEmpty(infoBean.getVariety1Name()) + StringUtils.parseEmpty(infoBean.getVariety2Name()) + StringUtils.parseEmpty(infoBean.getGrade()));
        tvPackingManner.setText(PackingEnum.getNameByCode(infoBean.getPackingManner()));
        // Quantity reads tons, unit name, a slash, then piece count; for example 30 tons and 600
        // pieces give "30" + unit name + "/600件".
        tvQuantity.setText(infoBean.getTransportTons() + UnitEnum.getNameByCode(infoBean.getTransportUnit()) + "/" + infoBean.getTransportAmount() + "件");
        tvHandlingType.setText(infoBean.getHandlingType());
        tvFromCityInfo.setText(getString(R.string.order_item_area_info, infoBean.getFromProvince(), infoBean.getFromCity(), infoBean.getFromDistrict()));
        tvToCityInfo.setText(getString(R.string.order_item_area_info, infoBean.getToProvince(), infoBean.getToCity(), infoBean.getToDistrict()));
        tvTransportPickupTime.setText("（装货 " + infoBean.getTransportPickupTime() + "）");
        tvTransportDeliveryTime.setText("（卸货" + infoBean.getTransportDeliveryTime() + "）");
        tvConsignerName.setText(infoBean.getConsignerName());
        tvFromDetail.setText(infoBean.getFromDetail());
        tvToDetail.setText(infoBean.getToDetail());
        tvConsigneeName.setText(infoBean.getConsigneeName());
        // Free cost and deposit are shown as the raw value text without formatting.
        tvFreeCost.setText(String.valueOf(infoBean.getFreeCost()));
        tvDeposit.setText(infoBean.getDepositAmount() + "");
        tvDepositStatus.setText(DepositStatusEnum.getNameByCode(infoBean.getDepositStatus()));
        tvPublishTime.setText(infoBean.getPublishTime());
        // The payment link shows only when the deposit status is waiting and the amount is above
        // zero; a waiting deposit of 0 stays hidden.
        tvPayment.setVisibility(StringUtils.stringIsEquals(infoBean.getDepositStatus(), DepositStatusEnum.DEPOSIT_STATUS_WAITING.getCode()) && infoBean.getDepositAmount().compareTo(BigDecimal.ZERO)>0? View.VISIBLE : View.GONE);


        //若运货状态为已卸货，则隐藏上传磅单按钮、签收按钮、签约按钮、支付按钮
        if (StringUtils.stringIsEquals(infoBean.getTransportStatus(), OrderEnum.STATUS_YIXIEHUO.getCode())) {
            tvUploadBill.setVisibility(View.GONE);
            btnSignIn.setVisibility(View.GONE);
            btnSignContract.setVisibility(View.GONE);
            btnPay.setVisibility(View.GONE);
        } else if (StringUtils.stringIsEquals(infoBean.getTransportStatus(), OrderEnum.STATUS_YIPEIZAI.getCode())) {
            // 已派载：登录用户为运单手机号且有结算方式时，按保证金及签约状态显示签约、支付按钮
            if ((StringUtils.stringIsEquals(this.userPhoneNumber, infoBean.getAppUserPhone())) && (infoBean.getSettlementKbn() > 0)) {
                // With a deposit above zero, signing comes first and paying second: the sign
                // button needs contract waiting plus deposit waiting, the pay button needs
                // contract signed plus deposit still waiting.
                if(infoBean.getDepositAmount().compareTo(BigDecimal.ZERO)>0){
                    btnSignContract.setVisibility((infoBean.getContractStatus() == ContractStatusEnum.STATUS_WAIT.getCode() && StringUtils.stringIsEquals(infoBean.getDepositStatus(), DepositStatusEnum.DEPOSIT_STATUS_WAITING.getCode())) ? View.VISIBLE : View.GONE);
                    btnPay.setVisibility((StringUtils.stringIsEquals(infoBean.getDepositStatus(), DepositStatusEnum.DEPOSIT_STATUS_WAITING.getCode()) && infoBean.getContractStatus() == ContractStatusEnum.STATUS_SIGNED.getCode()) ? View.VISIBLE : View.GONE);
                }else{
                    // With no deposit the pay button never shows and only an unsigned contract
                    // brings up the sign button.
                    btnSignContract.setVisibility((infoBean.getContractStatus() == ContractStatusEnum.STATUS_WAIT.getCode())? View.VISIBLE : View.GONE);
                    btnPay.setVisibility(View.GONE);
                }
            } else {
                // Someone other than the order's app user, or an order with settlement kind 0 or
                // less, gets neither button.
                btnSignContract.setVisibility(View.GONE);
                btnPay.setVisibility(View.GONE);
            }

        } else if (OrderEnum.STATUS_YUNSHUZHONG.getCode().contains(infoBean.getTransportStatus())) {
            // 运输中：显示签收、上传磅单按钮
            btnSignIn.setVisibility(View.VISIBLE);
            // The in-transit test calls contains on the enum code, a substring test rather than
            // equality; a status that matches none of the three branches leaves button visibility
            // as it already was.
            tvUploadBill.setVisibility(View.VISIBLE);
        }

        //app滞纳
        if (infoBean.getAppSurcharge() > 0 && !TextUtils.isEmpty(infoBean.getSurchargeDescription())) {
            // Runs after the status block and so overrides its upload-bill setting: a surcharge
            // above zero with a description always hides bill upload and shows the surcharge row.
            tvUploadBill.setVisibility(View.GONE);
            rlSurchargeInfo.setVisibility(View.VISIBLE);
            tvAppSurcharge.setText("" + infoBean.getAppSurcharge());
            if (!TextUtils.isEmpty(infoBean.getSurchargeImage())) {
                tvSurchargeImage.setVisibility(View.VISIBLE);

                // Surcharge images arrive as one comma-separated string of file names, each turned
                // into a preview URL on the image endpoint.
                String[] fileNames = infoBean.getSurchargeImage().split(",");
                // Cleared before refilling so reloading the detail does not duplicate preview
                // entries.
                mThumbViewInfoList.clear();
                for (String fileName : fileNames) {
                    mThumbViewInfoList.add(new PreviewThumbViewInfo("https://files.example/api/app/transport/getImage?file=" + fileName));
                }
            } else {
                tvSurchargeImage.setVisibility(View.GONE);
            }
        } else {
            // Without a surcharge, bill upload is visible for every status except unloaded; an
            // in-transit order therefore shows it, an unloaded one hides it.
            tvUploadBill.setVisibility(StringUtils.stringIsEquals(infoBean.getTransportStatus(), OrderEnum.STATUS_YIXIEHUO.getCode()) ? View.GONE : View.VISIBLE);
            rlSurchargeInfo.setVisibility(View.GONE);

        }

        // 电子合同
        if (infoBean.getContractStatus() == ContractStatusEnum.STATUS_SIGNED.getCode()) {
            // The agreement label says view once signed and sign online otherwise, matching the
            // branch taken for it in the click handler.
            tvAgreement.setText("查看协议");
        } else {
            tvAgreement.setText("在线签约");
        }

    }

    @OnClick({R.id.tvUploadBill,  //上传磅单
            R.id.btnSignIn,      // 上传签收
            R.id.llConsignerInfo,
            R.id.llConsigneeInfo,
            R.id.btnSignContract,
            R.id.btnPay,
            R.id.tvSurchargeImage,
            R.id.tvPayment,
            R.id.tvAgreement,
            R.id.llFromCityInfo,
            R.id.llToCityInfo
    })
    public void onClickListener(View v) {
        // All the bound views share this handler and are told apart by view id.
        switch (v.getId()) {
            case R.id.tvUploadBill: //上传磅单
                // Bill upload returns to onActivityResult, where a RESULT_OK with
                // AddBillActivity.REQUEST_CODE_ADD reloads the detail.
                AddBillActivity.start(this, orderId);
                break;
            case R.id.btnSignIn: // 签收
                OrderSignActivity.start(this, infoBean);
                break;
            case R.id.llConsignerInfo: // 拨打电话-发货人
                AlertDialog consignerDialog = new AlertDialog(this);
                consignerDialog.setTextView("拨打发货人电话？");
                consignerDialog.setCanceledOnTouchOutside(false);
                consignerDialog.setSureButton("立即拨打", (di, which) -> {
                    di.dismiss();
                    // The number must be stored before the permission check, because
                    // successCallPhonePermissions dials whatever callPhoneNum holds when it runs.
                    callPhoneNum = infoBean.getConsignerPhone();
                    mPresenter.checkCallPhonePermissions(new RxPermissions(OrderDetailActivity.this));
                });
                consignerDialog.setCancelButton("取消", (di, which) -> di.dismiss());
                consignerDialog.dismiss();
                consignerDialog.show();
                break;
            case R.id.llConsigneeInfo: // 拨打电话-收货人
                AlertDialog consigneeDialog = new AlertDialog(this);
                consigneeDialog.setTextView("拨打收货人电话？");
                consigneeDialog.setCanceledOnTouchOutside(false);
                consigneeDialog.setSureButton("立即拨打", (di, which) -> {
                    di.dismiss();
                    callPhoneNum = infoBean.getConsigneePhone();
                    mPresenter.checkCallPhonePermissions(new RxPermissions(OrderDetailActivity.this));
                });
                consigneeDialog.setCancelButton("取消", (di, which) -> di.dismiss());
                consigneeDialog.dismiss();
                consigneeDialog.show();
                break;
            case R.id.btnSignContract: // 签约
                // Signing starts with the bank card list; the presenter answers in
                // setBankCardListData.
                mPresenter.queryBankCardList();
                break;
            case R.id.btnPay: // 支付
                // Both the pay button and the payment link open the same lazily built dialog.
                if (paymentDialog == null){
                    paymentDialog = new PaymentSelectorDialog(this, infoBean);
                    paymentDialog.setOnDialogItemListener(onPayDialogListener);
                }
                paymentDialog.show();
                break;
            case R.id.tvPayment: // 支付
                if (paymentDialog == null){
                    paymentDialog = new PaymentSelectorDialog(this, infoBean);
                    paymentDialog.setOnDialogItemListener(onPayDialogListener);
                }
                paymentDialog.show();
                break;
            case R.id.tvAgreement: // 协议
                // 未签约
                if (infoBean.getContractStatus() == ContractStatusEnum.STATUS_WAIT.getCode()) {
                    // An unsigned contract takes the same bank-card path as the sign button;
                    // return ends the handler just as break would.
                    mPresenter.queryBankCardList();
                    return;
                }

                // 已签约
                OrderContractSignActivity.start(this, infoBean, null);
                // A signed contract opens the contract screen with no bank card, for viewing.
                break;
            case R.id.tvSurchargeImage:// 查看滞纳金图片
                // Opens the list built in setDetailData at its first image, with a numeric page
                // indicator.
                GPreviewBuilder.from(this)
                        .setData(mThumbViewInfoList)
                        .setCurrentIndex(0)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
                break;

            case R.id.llFromCityInfo:
                // Destination name is province, city, district and detail address joined with no
                // separator; coordinates come from the order's location info.
                openMapNav(infoBean.getFromLonLat(), infoBean.getFromProvince() + infoBean.getFromCity() + infoBean.getFromDistrict() + infoBean.getFromDetail());
                break;
            case R.id.llToCityInfo:
                openMapNav(infoBean.getToLonLat(), infoBean.getToProvince() + infoBean.getToCity() + infoBean.getToDistrict() + infoBean.getToDetail());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. Only the bill request and request 2 reload the
        // detail.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Request code 2 is matched as a literal value here.
        if (requestCode == AddBillActivity.REQUEST_CODE_ADD || requestCode == 2) {
            mPresenter.getDetail(orderId);
        }
    }

    @Override
    public void setBankCardListData(List<BankCardBean> list) {
        // Only the first list creates the dialog; later results just show it again with the list
        // it was built with.
        if (selectorDialog == null) {
            selectorDialog = new BankCardSelectorDialog(this, list);
            selectorDialog.setOnDialogItemListener(onDialogItemListener);
        }
        selectorDialog.show();
    }
    @Override
    public void goPayment(int payType, PayInfoBean payInfoBean) {
        // Pay type 1 goes to AliPayService with this activity; any other value goes to
        // WeixinPayService.
        if (payType == 1){
            aliPayService.pay(this,payInfoBean);
        }else{
            service.pay(payInfoBean);
        }
    }

    private BankCardSelectorDialog.OnDialogItemListener onDialogItemListener = new BankCardSelectorDialog.OnDialogItemListener() {
        @Override
        public void onNextClick(BankCardBean bankCardBean) {
            // The chosen card is passed with the order to the contract signing screen.
            OrderContractSignActivity.start(OrderDetailActivity.this, infoBean, bankCardBean);
        }
    };

    private PaymentSelectorDialog.OnDialogItemListener onPayDialogListener = new PaymentSelectorDialog.OnDialogItemListener() {
        @Override
        public void onNextClick(int payType) {
            // Sends the order id and chosen pay type to the presenter, which replies through
            // goPayment.
            mPresenter.getPaymentInfo(infoBean.getId(),payType);
        }
    };

    /**
     * 拨打电话号码
     **/
    String callPhoneNum = "";

    @Override
    public void successCallPhonePermissions() {
        // Dials only when a number was stored by one of the call dialogs; an empty number does
        // nothing.
        if (!TextUtils.isEmpty(callPhoneNum))
            PhoneUtil.callPhone(this, callPhoneNum);
    }


    private void openMapNav(TransportInfoBean.LocationInfo item, String destination) {
        // Builds a picker from the navigation map array resource; the chosen position picks which
        // map app is opened.
        pickerViewDialog = new PickerViewDialog(this, R.array.nav_maps_array);
        pickerViewDialog.setOnSelectPickerItem(position -> {
            // Position 0 passes the location's Bdlat and Bdlng values; any other position passes
            // Lat and Lng. Both use the stored device fix as the start.
            if (position == 0) {
                if (MapUtil.isGdMapInstalled()) {
                    // Before any fix arrives, slat and slon are still 0.0 and sName null, and
                    // these are passed as the start point.
                    MapUtil.openGaoDeNavi(OrderDetailActivity.this, slat, slon, sName, item.getBdlat(), item.getBdlng(), destination);
                } else {
                    ToastUtil.showMsg("高德地图未安装");
                }
            } else {
                if (MapUtil.isBaiduMapInstalled()) {
                    MapUtil.openBaiDuNavi(OrderDetailActivity.this, slat, slon, sName, item.getLat(), item.getLng(), destination);
                } else {
                    ToastUtil.showMsg("百度地图未安装");
                }
            }
        });
        pickerViewDialog.show();
    }


    @Override
    protected void onDestroy() {
        // Unregisters before stopping so no location callback reaches this activity after it is
        // destroyed.
        App.getInstance().locationService.unregisterListener(mListener);
        App.getInstance().locationService.stop();
        super.onDestroy();
    }

    /**
     * 实现定位回调监听
     */
    private double slat, slon;
    /**
     * Start point for navigation, written by the location listener; Java defaults apply until the
     * first usable fix.
     */
    private String sName;
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation != null) {
                // A server-error result is dropped at once, so the stored start point keeps its
                // earlier value.
                if (bdLocation.getLocType() == BDLocation.TypeServerError) return;
                slat = bdLocation.getLatitude();
                slon = bdLocation.getLongitude();
                sName = bdLocation.getAddrStr();
                // Stops the service after the first usable fix, so the start point is taken once
                // per screen unless the service is started again.
                App.getInstance().locationService.stop();

                // Everything from here only builds a text report of the fix for the debug log; no
                // field or view is changed.
                StringBuffer sb = new StringBuffer(256);
                sb.append("time : ");
                sb.append(bdLocation.getTime());
                sb.append("\nlocType : ");// 定位类型
                sb.append(bdLocation.getLocType());
                sb.append("\nlocType description : ");// *****对应的定位类型说明*****
                sb.append(bdLocation.getLocTypeDescription());
                sb.append("\nlatitude : ");// 纬度
                sb.append(bdLocation.getLatitude());
                sb.append("\nlongtitude : ");// 经度
                sb.append(bdLocation.getLongitude());
                sb.append("\nradius : ");// 半径
                sb.append(bdLocation.getRadius());
                sb.append("\nCountryCode : ");// 国家码
                sb.append(bdLocation.getCountryCode());
                sb.append("\nProvince : ");// 获取省份
                sb.append(bdLocation.getProvince());
                sb.append("\nCountry : ");// 国家名称
                sb.append(bdLocation.getCountry());
                sb.append("\ncitycode : ");// 城市编码
                sb.append(bdLocation.getCityCode());
                sb.append("\ncity : ");// 城市
                sb.append(bdLocation.getCity());
                sb.append("\nDistrict : ");// 区
                sb.append(bdLocation.getDistrict());
                sb.append("\nTown : ");// 获取镇信息
                sb.append(bdLocation.getTown());
                sb.append("\nStreet : ");// 街道
                sb.append(bdLocation.getStreet());
                sb.append("\naddr : ");// 地址信息
                sb.append(bdLocation.getAddrStr());
                sb.append("\nStreetNumber : ");// 获取街道号码
                sb.append(bdLocation.getStreetNumber());
                sb.append("\nUserIndoorState: ");// *****返回用户室内外判断结果*****
                sb.append(bdLocation.getUserIndoorState());
                sb.append("\nDirection(not all devices have value): ");
                sb.append(bdLocation.getDirection());// 方向
                sb.append("\nlocationdescribe: ");
                sb.append(bdLocation.getLocationDescribe());// 位置语义化信息
                sb.append("\nPoi: ");// POI信息
                // Each point of interest adds its name and tags on one line when the list is
                // non-empty.
                if (bdLocation.getPoiList() != null && !bdLocation.getPoiList().isEmpty()) {
                    for (int i = 0; i < bdLocation.getPoiList().size(); i++) {
                        Poi poi = bdLocation.getPoiList().get(i);
                        sb.append("poiName:");
                        sb.append(poi.getName() + ", ");
                        sb.append("poiTag:");
                        sb.append(poi.getTags() + "\n");
                    }
                }
                if (bdLocation.getPoiRegion() != null) {
                    sb.append("PoiRegion: ");// 返回定位位置相对poi的位置关系
                    PoiRegion poiRegion = bdLocation.getPoiRegion();
                    sb.append("DerectionDesc:");// 获取POI方向
                    sb.append(poiRegion.getDerectionDesc() + "; ");
                    sb.append("Name:");// POI名称
                    sb.append(poiRegion.getName() + "; ");
                    sb.append("Tags:");// POI标签
                    sb.append(poiRegion.getTags() + "; ");
                    sb.append("\nSDK版本: ");
                }
                // Extra details depend on the location type: GPS adds speed, satellites, height
                // and accuracy, network adds optional height and operators.
                if (bdLocation.getLocType() == BDLocation.TypeGpsLocation) {// GPS定位结果
                    sb.append("\nspeed : ");
                    sb.append(bdLocation.getSpeed());// 速度 单位：km/h
                    sb.append("\nsatellite : ");
                    sb.append(bdLocation.getSatelliteNumber());// 卫星数目
                    sb.append("\nheight : ");
                    sb.append(bdLocation.getAltitude());// 海拔高度 单位：米
                    sb.append("\ngps status : ");
                    sb.append(bdLocation.getGpsAccuracyStatus());// *****gps质量判断*****
                    sb.append("\ndescribe : ");
                    sb.append("gps定位成功");
                } else if (bdLocation.getLocType() == BDLocation.TypeNetWorkLocation) {// 网络定位结果
                    if (bdLocation.hasAltitude()) {// *****如果有海拔高度*****
                        sb.append("\nheight : ");
                        sb.append(bdLocation.getAltitude());// 单位：米
                    }
                    sb.append("\noperationers : ");// 运营商信息
                    sb.append(bdLocation.getOperators());
                    sb.append("\ndescribe : ");
                    sb.append("网络定位成功");
                } else if (bdLocation.getLocType() == BDLocation.TypeOffLineLocation) {// 离线定位结果
                    sb.append("\ndescribe : ");
                    sb.append("离线定位成功，离线定位结果也是有效的");
                } else if (bdLocation.getLocType() == BDLocation.TypeServerError) {
                    sb.append("\ndescribe : ");
                    sb.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
                } else if (bdLocation.getLocType() == BDLocation.TypeNetWorkException) {
                    sb.append("\ndescribe : ");
                    sb.append("网络不同导致定位失败，请检查网络是否通畅");
                } else if (bdLocation.getLocType() == BDLocation.TypeCriteriaException) {
                    sb.append("\ndescribe : ");
                    sb.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
                }
                // The report is logged through Log.d with the report as the tag argument and "1"
                // as the message.
                Log.d(sb.toString(), 1 + "");
            }

        }

        // Passes straight through to the base listener.
        public void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState) {
            super.onConnectHotSpotMessage(connectWifiMac, hotSpotState);
        }

        // Builds a diagnostic text from the location type and diagnostic type pair and logs it;
        // pairs not handled below log only the prefix.
        public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage);

            StringBuffer sb = new StringBuffer(256);
            sb.append("诊断结果: ");
            if (locType == BDLocation.TypeNetWorkLocation) {
                if (diagnosticType == 1) {
                    sb.append("网络定位成功，没有开启GPS，建议打开GPS会更好");
                    sb.append("\n" + diagnosticMessage);
                } else if (diagnosticType == 2) {
                    sb.append("网络定位成功，没有开启Wi-Fi，建议打开Wi-Fi会更好");
                    sb.append("\n" + diagnosticMessage);
                }
            } else if (locType == 67) {
                if (diagnosticType == 3) {
                    sb.append("定位失败，请您检查您的网络状态");
                    sb.append("\n" + diagnosticMessage);
                }
            } else if (locType == BDLocation.TypeServerError) {
                if (diagnosticType == 8) {
                    sb.append("定位失败，请确认您定位的开关打开状态，是否赋予APP定位权限");
                    sb.append("\n" + diagnosticMessage);
                }
            } else if (locType == BDLocation.TypeCriteriaException) {
                if (diagnosticType == 4) {
                    sb.append("定位失败，无法获取任何有效定位依据");
                    sb.append("\n" + diagnosticMessage);
                } else if (diagnosticType == 5) {
                    sb.append("定位失败，无法获取有效定位依据，请检查运营商网络或者Wi-Fi网络是否正常开启，尝试重新请求定位");
                    sb.append(diagnosticMessage);
                } else if (diagnosticType == 6) {
                    sb.append("定位失败，无法获取有效定位依据，请尝试插入一张sim卡或打开Wi-Fi重试");
                    sb.append("\n" + diagnosticMessage);
                } else if (diagnosticType == 7) {
                    sb.append("定位失败，飞行模式下无法获取有效定位依据，请关闭飞行模式重试");
                    sb.append("\n" + diagnosticMessage);
                } else if (diagnosticType == 9) {
                    sb.append("定位失败，无法获取任何有效定位依据");
                    sb.append("\n" + diagnosticMessage);
                }
            }
            // Logged like the fix report, with the text as the tag argument and "2" as the
            // message.
            Log.d(sb.toString(), "" + 2);
        }
    };


    /**
     * A successful payment gives no message and triggers no detail reload here.
     */
    @Override
    public void successful() {

    }

    @Override
    public void cancel() {
        // Cancel and error only show a message; the order detail stays as it was.
        ToastUtil.showMsg("支付已取消");
    }

    @Override
    public void error() {
        ToastUtil.showMsg("支付失败，请重试");
    }
}
