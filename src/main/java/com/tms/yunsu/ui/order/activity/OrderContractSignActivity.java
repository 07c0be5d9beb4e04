/*
 * Shows an order's transport contract so the carrier can sign it or, once it is signed, pay the
 * deposit. start() passes the order and an optional bank card. initUI starts the shared location
 * service, whose listener writes lat, lon and address. initEventAndData fills the views and picks
 * the signed or unsigned layout. Signing goes in order: draw a signature to get signaturePath,
 * check the agreement box, have the presenter upload the file, and submit in setUploadImageData
 * with the uploaded name and whatever fix is stored by then. Paying goes from the selector to the
 * presenter's getPaymentInfo and then to goPayment.
 */
package com.tms.yunsu.ui.order.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tms.yunsu.R;
import com.tms.yunsu.app.App;
import com.tms.yunsu.component.RxBus;
import com.tms.yunsu.model.bean.BankCardBean;
import com.tms.yunsu.model.bean.PayInfoBean;
import com.tms.yunsu.model.bean.TransportInfoBean;
import com.tms.yunsu.model.bean.UploadImageBean;
import com.tms.yunsu.model.enums.ContractStatusEnum;
import com.tms.yunsu.model.enums.DepositStatusEnum;
import com.tms.yunsu.model.enums.PackingEnum;
import com.tms.yunsu.model.enums.UnitEnum;
import com.tms.yunsu.service.AliPayService;
import com.tms.yunsu.service.WeixinPayService;
import com.tms.yunsu.ui.base.BaseActivity;
import com.tms.yunsu.ui.dialog.WrittenViewDialog;
import com.tms.yunsu.ui.order.contract.OrderContractSignContract;
import com.tms.yunsu.ui.order.dialog.PaymentSelectorDialog;
import com.tms.yunsu.ui.order.fragment.OrderCarrierInfoFragment;
import com.tms.yunsu.ui.order.fragment.OrderShipperInfoFragment;
import com.tms.yunsu.ui.order.presenter.OrderContractSignPresenter;
import com.tms.yunsu.util.StringUtils;
import com.tms.yunsu.util.ToastUtil;
import com.tms.yunsu.widget.CustomTabLayout;

import java.io.File;
import java.math.BigDecimal;

/**
 * 电子合同: the order summary, both parties, the chosen bank card and the carrier's handwritten
 * signature. Submitting uploads the signature and signs with the location fix; a signed order only
 * shows its state (and 下一步 to pay a waiting deposit).
 */
public class OrderContractSignActivity extends BaseActivity<OrderContractSignPresenter> implements
        OrderContractSignContract.View, AliPayService.PayCallback {

    ImageView ivContractStatus;
    TextView tvWaybillId;
    TextView tvFromDetail;
    TextView tvToDetail;
    TextView tvCargoInfo;
    TextView tvFreeCost;
    TextView tvDeposit;
    TextView tvPlateNumber;
    TextView tvDriverInfo;
    /**
     * Read only when submit is tapped; while it is unchecked, nothing is uploaded.
     */
    CheckBox cbxAgreement;
    CustomTabLayout tabLayout;
    ViewPager pager;
    LinearLayout llBankCardInfo;
    TextView tvAccountNo;
    TextView tvAccountName;
    TextView tvBankName;
    LinearLayout llSignatureInfo;
    ImageView ivSignature;
    LinearLayout llContractNotSignInfo;
    TextView tvCargoName;
    TextView tvQuantity;
    TextView tvPackingManner;
    TextView tvHandlingType;
    Button btnSubmit;
    Button btnNext;

    /**
     * Both extras are read back with getSerializableExtra, so the beans passed in must be
     * Serializable.
     */
    private static final String INTENT_DETAIL_KEY = "intent_detail_key";
    private static final String INTENT_BANK_CARD_KEY = "intent_bank_card_key";
    /**
     * OrderDetailActivity reloads the order when this request comes back with RESULT_OK.
     */
    public static final int REQUEST_CODE_SIGN = 2;

    /**
     * Taken from the intent and read by almost every method and by both pager fragments;
     * initEventAndData dereferences it at once, so start must be given a non-null order.
     */
    private TransportInfoBean infoBean;
    private BankCardBean bankCardBean;
    /**
     * The saved signature PNG; empty until the user confirms a drawn signature.
     */
    private String signaturePath = "";
    /**
     * These stay 0.0, 0.0 and null until the listener accepts a fix; a submit before that sends
     * those values.
     */
    private double lat, lon;
    private String address;

    /**
     * bankCardBean may be null (跳过): the contract is then signed without a card.
     */
    public static void start(Context context, TransportInfoBean infoBean, BankCardBean bankCardBean) {
        Intent starter = new Intent(context, OrderContractSignActivity.class);
        starter.putExtra(INTENT_DETAIL_KEY, infoBean);
        starter.putExtra(INTENT_BANK_CARD_KEY, bankCardBean);
        // Only an Activity can get REQUEST_CODE_SIGN back in onActivityResult; any other context
        // starts the screen in a new task and gets no result.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(starter, REQUEST_CODE_SIGN);
        } else {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(starter);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_contract_sign;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initUI() {
        super.initUI();
        setTitle("电子合同");
        // The fix is requested as soon as the screen opens so it can arrive while the user is
        // still drawing the signature.
        App.getInstance().locationService.registerListener(mListener);
        App.getInstance().locationService.start();
    }

    @Override
    protected void initEventAndData() {
        infoBean = (TransportInfoBean) getIntent().getSerializableExtra(INTENT_DETAIL_KEY);
        bankCardBean = (BankCardBean) getIntent().getSerializableExtra(INTENT_BANK_CARD_KEY);

        // Missing or "null" parts become empty and the rest join with no separator, e.g. variety1
        // "A", variety2 null and grade "B" give "AB".
        String cargoName = StringUtils.parseEmpty(infoBean.getVariety1Name()) + StringUtils.parseEmpty(infoBean.getVariety2Name()) + StringUtils.parseEmpty(infoBean.getGrade());
        // The figures join with the unit name UnitEnum returns, e.g. 30 tons, unit name U and 600
        // pieces give "30U/600件".
        String quantity = infoBean.getTransportTons() + UnitEnum.getNameByCode(infoBean.getTransportUnit()) + "/" + infoBean.getTransportAmount() + "件";
        tvWaybillId.setText(infoBean.getWaybillId());
        // The area string is formatted from province, city and district, then the detail is
        // appended directly after it.
        tvFromDetail.setText(getString(R.string.order_item_area_info, infoBean.getFromProvince(), infoBean.getFromCity(), infoBean.getFromDistrict()) + StringUtils.parseEmpty(infoBean.getFromDetail()));
        tvToDetail.setText(getString(R.string.order_item_area_info, infoBean.getToProvince(), infoBean.getToCity(), infoBean.getToDistrict()) + StringUtils.parseEmpty(infoBean.getToDetail()));
        tvCargoInfo.setText(cargoName + " " + quantity);
        tvFreeCost.setText(String.valueOf(infoBean.getFreeCost()));
        tvDeposit.setText(String.valueOf(infoBean.getDepositAmount()));
        tvPlateNumber.setText(StringUtils.parseEmpty(infoBean.getPlateNumber()));
        tvDriverInfo.setText(StringUtils.parseEmpty(infoBean.getDriverName()) + " " + StringUtils.parseEmpty(infoBean.getDriverPhone()));
        tvCargoName.setText(cargoName);
        tvQuantity.setText(quantity);
        tvPackingManner.setText(PackingEnum.getNameByCode(infoBean.getPackingManner()));
        tvHandlingType.setText(infoBean.getHandlingType());

        // The card block is shown only when start was given a card; with null, the same null is
        // later passed to submitContractSign.
        if (bankCardBean != null) {
            llBankCardInfo.setVisibility(View.VISIBLE);
            tvAccountNo.setText(bankCardBean.getAccountNo());
            tvAccountName.setText(bankCardBean.getAccountName());
            tvBankName.setText(bankCardBean.getBankName());
        } else {
            llBankCardInfo.setVisibility(View.GONE);
        }

        // Two pages; the tab bar takes its titles from the adapter's getPageTitle.
        pager.setAdapter(new PageAdapter(getSupportFragmentManager()));
        tabLayout.setupWithViewPager(pager);

        // 已签约: only the stamp (and 下一步 while the deposit waits); 待签约: signature, agreement, submit
        boolean signed = infoBean.getContractStatus() == ContractStatusEnum.STATUS_SIGNED.getCode();
        ivContractStatus.setVisibility(signed ? View.VISIBLE : View.GONE);
        llSignatureInfo.setVisibility(signed ? View.GONE : View.VISIBLE);
        llContractNotSignInfo.setVisibility(signed ? View.GONE : View.VISIBLE);
        // compareTo ignores scale, so a deposit of 0.00 counts as zero and hides 下一步, while a
        // signed contract with a waiting deposit of 200 shows it.
        btnNext.setVisibility(signed && StringUtils.stringIsEquals(infoBean.getDepositStatus(), DepositStatusEnum.DEPOSIT_STATUS_WAITING.getCode())
                && infoBean.getDepositAmount().compareTo(BigDecimal.ZERO) > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * A single click handler for several buttons; the branch is chosen by the clicked view's id.
     */
    public void onSubmitClick(View view) {
        switch (view.getId()) {
            case R.id.ivSignature: // 签名: the board saves its picture under Constants.PATH_SDCARD
                // The permission answer comes asynchronously; if it is refused, the board never
                // opens and signaturePath keeps its earlier value.
                new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        showSignatureBoard();
                    } else {
                        ToastUtil.showMsg("签名需要存储权限哦~");
                    }
                });
                break;
            case R.id.btnSubmit: // 提交签约: the signature first, then the agreement box
                // The checks run in this order, so with no signature and the box unchecked only
                // "请先签名" is shown.
                if (TextUtils.isEmpty(signaturePath)) {
                    ToastUtil.showMsg("请先签名");
                    return;
                }
                if (!cbxAgreement.isChecked()) {
                    ToastUtil.showMsg("请阅读并同意运输合同");
                    return;
                }
                // The upload answer (setUploadImageData) submits the contract with the stored name.
                mPresenter.uploadImage(new File(signaturePath));
                break;
            case R.id.btnNext: // 下一步: pay the deposit of a signed contract
                PaymentSelectorDialog paymentDialog = new PaymentSelectorDialog(this, infoBean);
                // The chosen pay type goes to the presenter with the order id, and its answer
                // comes back through goPayment with the same type.
                paymentDialog.setOnDialogItemListener(payType -> mPresenter.getPaymentInfo(infoBean.getId(), payType));
                paymentDialog.show();
                break;
            default:
                break;
        }
    }

    private void showSignatureBoard() {
        // Each confirmed drawing replaces the previous path and preview, so the last signature
        // drawn is the one uploaded.
        WrittenViewDialog dialog = new WrittenViewDialog(this, infoBean);
        dialog.setOnWrittenFinish(imgPath -> {
            // "" means nothing was drawn: the earlier signature, if any, stays.
            if (TextUtils.isEmpty(imgPath)) {
                ToastUtil.showMsg("请签名");
                return;
            }
            signaturePath = imgPath;
            ivSignature.setImageBitmap(BitmapFactory.decodeFile(imgPath));
        });
        dialog.show();
    }

    @Override
    public void setUploadImageData(UploadImageBean data) {
        // Called with the uploaded file name; the arguments go longitude before latitude, in the
        // order the presenter takes them.
        mPresenter.submitContractSign(infoBean.getId(), lon, lat, address, data.getFileName(), bankCardBean);
    }

    @Override
    public void successSubmit() {
        ToastUtil.showMsg("签约成功");
        // Signing sends 25 on the bus and paying sends 23, so listeners can tell the two outcomes
        // apart while both return RESULT_OK to the starter.
        RxBus.get().send(25);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void goPayment(int payType, PayInfoBean data) {
        // 1: 支付宝, otherwise WeChat
        if (payType == 1) {
            // This activity is passed as the Alipay PayCallback, so the outcome arrives at
            // successful, cancel or error.
            new AliPayService(this).pay(this, data);
        } else {
            new WeixinPayService(this).pay(data);
        }
    }

    @Override
    public void successful() {
        ToastUtil.showMsg("支付成功");
        RxBus.get().send(23);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void cancel() {
        // Cancel and error leave the screen open, so 下一步 can be tapped again to retry.
        ToastUtil.showMsg("支付已取消");
    }

    @Override
    public void error() {
        ToastUtil.showMsg("支付失败，请重试");
    }

    @Override
    protected void onDestroy() {
        // The listener is unregistered first so no further fix reaches this finishing screen; stop
        // runs even if the listener already stopped the service after its first fix.
        App.getInstance().locationService.unregisterListener(mListener);
        App.getInstance().locationService.stop();
        super.onDestroy();
    }

    /**
     * Keeps the first usable fix for the submit; a fix without permission is dropped.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Only a null result or TypeServerError is skipped, and the service keeps running for
            // the next fix; any other location type is accepted.
            if (bdLocation == null || bdLocation.getLocType() == BDLocation.TypeServerError) {
                return;
            }
            lat = bdLocation.getLatitude();
            lon = bdLocation.getLongitude();
            address = bdLocation.getAddrStr();
            // Stopping after the first accepted fix keeps later fixes from overwriting the values
            // the submit will send.
            App.getInstance().locationService.stop();
        }
    };

    /**
     * The two tabs come from titles, and getCount follows its length, so a new page needs both a
     * title and a case in getItem.
     */
    private class PageAdapter extends FragmentPagerAdapter {
        String[] titles = new String[]{"托运方", "承运方"};

        PageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is the shipper page and every other position is the carrier page;
            // FragmentPagerAdapter calls this only for a position whose fragment is not already in
            // the manager.
            return position == 0 ? OrderShipperInfoFragment.newInstance(infoBean) : OrderCarrierInfoFragment.newInstance(infoBean);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }
}
