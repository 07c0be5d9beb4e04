/*
 * Shows one page of orders for a single status code: it loads them through OrderListPresenter,
 * lists them in a pull-to-refresh RecyclerView and starts the actions offered on each row. Refresh
 * and load-more both call queryOrderList; true replaces the list and false appends to it. The
 * presenter answers through setOrderListData, showEmptyPage, enableLoadMore and
 * stopRefreshLayoutAnim. Row actions remember their bean in currentOrderInfoBean, which dialog
 * callbacks, payment results and onEventAccept later read or update before redrawing. Phone calls
 * keep their number in callPhoneNum until the permission check succeeds.
 */
package com.tms.yunsu.ui.order.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tms.yunsu.R;
import com.tms.yunsu.model.bean.BankCardBean;
import com.tms.yunsu.model.bean.PayInfoBean;
import com.tms.yunsu.model.bean.TransportInfoBean;
import com.tms.yunsu.model.enums.ContractStatusEnum;
import com.tms.yunsu.model.enums.DepositStatusEnum;
import com.tms.yunsu.model.enums.OrderEnum;
import com.tms.yunsu.service.AliPayService;
import com.tms.yunsu.service.WeixinPayService;
import com.tms.yunsu.ui.base.BaseFragment;
import com.tms.yunsu.ui.dialog.AlertDialog;
import com.tms.yunsu.ui.order.activity.BillListActivity;
import com.tms.yunsu.ui.order.activity.OrderContractSignActivity;
import com.tms.yunsu.ui.order.activity.OrderDetailActivity;
import com.tms.yunsu.ui.order.activity.OrderSignActivity;
import com.tms.yunsu.ui.order.adapter.TransportListAdapter;
import com.tms.yunsu.ui.order.contract.OrderListContract;
import com.tms.yunsu.ui.order.dialog.BankCardSelectorDialog;
import com.tms.yunsu.ui.order.dialog.PaymentSelectorDialog;
import com.tms.yunsu.ui.order.presenter.OrderListPresenter;
import com.tms.yunsu.util.LogUtil;
import com.tms.yunsu.util.PhoneUtil;
import com.tms.yunsu.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表
 */
public class OrderListFragment extends BaseFragment<OrderListPresenter> implements OrderListContract.View,
        OnLoadMoreListener, OnRefreshListener, TransportListAdapter.OnOrderItemClick, AliPayService.PayCallback {

    private static final String INTENT_STATUS_KEY = "intent_status_key";
    @BindView(R.id.rcv_content) RecyclerView rcvContent;
    @BindView(R.id.layout_no_data) View layoutNoData;
    @BindView(R.id.srl_content) SmartRefreshLayout refreshLayout;

    /**
     * OrderEnum code taken from the arguments. The adapter, the row click and every list query use
     * it.
     */
    private String status;
    private TransportListAdapter listAdapter;
    /**
     * Row whose contract, pay or sign action started last. It stays null until such an action
     * runs.
     */
    private  TransportInfoBean currentOrderInfoBean;
    private  BankCardSelectorDialog selectorDialog;
    private PaymentSelectorDialog paymentDialog;
    private WeixinPayService service;
    private AliPayService aliPayService;



    /**
     * The status travels in the arguments, so a recreated fragment still knows which orders to
     * load.
     */
    public static OrderListFragment newInstance(String status) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(INTENT_STATUS_KEY, status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInject() {
        this.getFragmentComponent().inject(this);
    }

    @Override
    public void initUI() {
        super.initUI();
        service = new WeixinPayService(getActivity());
        // The Alipay service gets this fragment as its callback, so its results arrive in
        // successful, error and cancel.
        aliPayService = new AliPayService(this);
        // status has to be read before it is handed to the adapter and used by the click lambda
        // below.
        status = getArguments().getString(INTENT_STATUS_KEY);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        listAdapter = new TransportListAdapter(getActivity());
        listAdapter.setOrderStatus(status);
        listAdapter.setOnItemClick((position,bean) -> {
            // Rows with status STATUS_YIPEIZAI (the first tab) do not open the detail page. Other
            // rows open OrderDetailActivity with the row's id.
            if(status.equals(OrderEnum.STATUS_YIPEIZAI.getCode()))return;
            OrderDetailActivity.start(getActivity(),bean.getId());
        });
        listAdapter.setOnOrderItemClick(this);
        // The adapter gets a list from the start, so getData is usable before any result arrives.
        listAdapter.setData(new ArrayList<>());
        rcvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvContent.setAdapter(listAdapter);
    }

    @Override
    protected void initEventAndData() {
        // The first load counts as a refresh, so it replaces the list instead of appending to it.
        mPresenter.queryOrderList(true,status);
    }

    @Override
    public void stopRefreshLayoutAnim() {
        // The bound views are null after unbind, so an answer arriving late returns here instead
        // of throwing.
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showEmptyPage() {
        if(listAdapter != null){
            // The old rows are cleared even though the list is hidden, so a later append does not
            // add to stale data.
            listAdapter.getData().clear();
            listAdapter.notifyDataSetChanged();
        }
        rcvContent.setVisibility(View.GONE);
        layoutNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void enableLoadMore(boolean flag) {
        refreshLayout.setEnableLoadMore(flag);
    }

    @Override
    public void setOrderListData(boolean isRefresh,List<TransportInfoBean> list) {

        // A data answer undoes showEmptyPage by showing the list and hiding the no-data view.
        rcvContent.setVisibility(View.VISIBLE);
        layoutNoData.setVisibility(View.GONE);

        // true replaces the adapter's list with the new one. false appends a page: for example, 10
        // rows plus 10 more give 20.
        if(isRefresh){
            listAdapter.setData(list);
        }else {
            listAdapter.getData().addAll(list);
        }

        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void setBankCardListData(List<BankCardBean> list) {
        selectorDialog = new BankCardSelectorDialog(getActivity(),list);
        selectorDialog.setOnDialogItemListener(onDialogItemListener);
        selectorDialog.show();
    }

    @Override
    public void goPayment(int type, PayInfoBean bean) {
        // Type 1 pays through Alipay with the activity. Any other value goes to the WeChat
        // service.
        if(type == 1){
            aliPayService.pay(getActivity(),bean);
        }else{
            service.pay(bean);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mPresenter.queryOrderList(false,status);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.queryOrderList(true,status);
    }



    @Override
    public void onBillClick(TransportInfoBean infoBean) {
        BillListActivity.start(getActivity(),infoBean.getId());
    }

    @Override
    public void onSignContractClick(TransportInfoBean infoBean) {
        // The bean is kept because the bank cards arrive later, in setBankCardListData, and the
        // card chosen there is paired with this order in onDialogItemListener.
        currentOrderInfoBean = infoBean;
        mPresenter.queryBankCardList();
    }

    @Override
    public void onPayClick(TransportInfoBean infoBean) {
        // Kept so onPayDialogListener can request payment info for this order and successful can
        // mark its deposit paid.
        currentOrderInfoBean = infoBean;
        paymentDialog = new PaymentSelectorDialog(getActivity(),infoBean);
        paymentDialog.setOnDialogItemListener(onPayDialogListener);
        paymentDialog.show();
    }

    private BankCardSelectorDialog.OnDialogItemListener onDialogItemListener
            = new BankCardSelectorDialog.OnDialogItemListener() {
        @Override
        public void onNextClick(BankCardBean bean) {
            // Starts contract signing with the stored order and the card picked in the dialog.
            OrderContractSignActivity.start(getActivity(),currentOrderInfoBean,bean);
        }
    };

    private PaymentSelectorDialog.OnDialogItemListener onPayDialogListener
            = new PaymentSelectorDialog.OnDialogItemListener() {
        @Override
        public void onNextClick(int payType) {
            // The presenter answers through goPayment with the chosen pay type and the payment
            // details.
            mPresenter.getPaymentInfo(currentOrderInfoBean.getId(),payType);
        }
    };

    /**
     * Set only when the user confirms the call, and read once permission is granted. While it is
     * empty, nothing is dialed.
     */
    String callPhoneNum="";
    @Override
    public void onCellDispatchPhone(TransportInfoBean bean) {
        AlertDialog callDialog = new AlertDialog(getActivity());
        callDialog.setTextView("拨打调度员电话？");
        callDialog.setCanceledOnTouchOutside(false);
        callDialog.setSureButton("立即拨打",(dialog,which) ->{
            dialog.dismiss();
            callPhoneNum=bean.getDispatchPhone();
            // Dialing needs the phone permission, so the call itself happens in
            // successCallPhonePermissions.
            mPresenter.checkCallPhonePermissions(new RxPermissions(getActivity()));
        });
        callDialog.setCancelButton("取消",(dialog,which) ->{
            dialog.dismiss();
        });
        callDialog.dismiss();
        callDialog.show();
    }

    @Override
    public void successCallPhonePermissions() {
        if(!TextUtils.isEmpty(callPhoneNum)){
            PhoneUtil.callPhone(getActivity(),callPhoneNum);
        }
    }

    @Override
    public void onSignOrderClick(TransportInfoBean infoBean) {
        // Stored so that later events in onEventAccept update this row.
        this.currentOrderInfoBean = infoBean;
        OrderSignActivity.start(getActivity(),infoBean);
    }

    @Override
    public void onEventAccept(int event, Object data) {
        super.onEventAccept(event, data);
        // 23: deposit paid, 25: contract signed
        if(event == 23){
            // The event can arrive before any row action has run. In that case the null check
            // skips the update.
            if(currentOrderInfoBean != null){
                currentOrderInfoBean.setDepositStatus(DepositStatusEnum.DEPOSIT_STATUS_PAID.getCode());
                listAdapter.notifyDataSetChanged();
            }
        }else if(event == 25){
            if(currentOrderInfoBean != null){
                currentOrderInfoBean.setContractStatus(ContractStatusEnum.STATUS_SIGNED.getCode());
                listAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void successful() {
        ToastUtil.showMsg("支付成功");
        if(currentOrderInfoBean != null){
            // Marks the stored order's deposit as paid in memory, so its row redraws without
            // reloading the list.
            currentOrderInfoBean.setDepositStatus(DepositStatusEnum.DEPOSIT_STATUS_PAID.getCode());
            listAdapter.notifyDataSetChanged();
        }
        LogUtil.d("进入successful");
    }

    @Override
    public void error() {
        // Failure and cancel leave the order unchanged, so the user can pay again from the same
        // row.
        ToastUtil.showMsg("支付失败，请重试");
        LogUtil.d("进入error");
    }

    @Override
    public void cancel() {
        ToastUtil.showMsg("支付已取消");
        LogUtil.d("进入cancel");
    }
}
