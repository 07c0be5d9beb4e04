/*
 * Binds a TransportInfoBean into an order row showing the waybill number, the from and to areas,
 * the cargo name and the pickup time. It then shows or hides five action controls based on the
 * list-wide orderStatus and the item's contract, deposit and settlement fields. Each visible
 * control calls one OnOrderItemClick method with the row's item. orderStatus is shared by every
 * row, so it should be set before rows bind; a later change only reaches rows as they rebind.
 */
package com.tms.yunsu.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tms.yunsu.R;
import com.tms.yunsu.model.bean.TransportInfoBean;
import com.tms.yunsu.model.enums.ContractStatusEnum;
import com.tms.yunsu.model.enums.DepositStatusEnum;
import com.tms.yunsu.model.enums.OrderEnum;
import com.tms.yunsu.ui.base.BaseRecyclerViewAdapter;
import com.tms.yunsu.ui.base.RecyclerViewHolder;
import com.tms.yunsu.util.StringUtils;

import java.math.BigDecimal;

/**
 * 订单列表适配器. The list's status (the tab's status code) decides the row actions:
 * 待签约: 签约 while the contract of an order with a settlement (settlementKbn > 0, as the detail) waits,
 * then 支付 while a deposit above zero waits, and 联系调度;
 * 运输中: 账单, 签收 and 联系调度; 已签收: 账单; 已取消: none.
 */
public class TransportListAdapter extends BaseRecyclerViewAdapter<TransportInfoBean> {

    private Context mContext;
    /**
     * Matched against OrderEnum codes with StringUtils.stringIsEquals; it stays null until
     * setOrderStatus is called.
     */
    private String orderStatus;
    private OnOrderItemClick onOrderItemClick;

    public TransportListAdapter(Context context) {
        super();
        mContext = context;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOnOrderItemClick(OnOrderItemClick onOrderItemClick) {
        this.onOrderItemClick = onOrderItemClick;
    }

    @Override
    public View onCreateView(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_transport_item, parent, false);
        return new RecyclerViewHolder(view).setOnItemClickListener(this);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, TransportInfoBean item, int position) {
        holder.getTextView(R.id.tvWaybillId).setText("运单号：" + StringUtils.parseEmpty(item.getWaybillId()));
        holder.getTextView(R.id.tvFromCityInfo).setText(mContext.getString(R.string.order_item_area_info,
                item.getFromProvince(), item.getFromCity(), item.getFromDistrict()));
        holder.getTextView(R.id.tvToCityInfo).setText(mContext.getString(R.string.order_item_area_info,
                item.getToProvince(), item.getToCity(), item.getToDistrict()));
        // The two variety names and the grade are joined with no separator.
        holder.getTextView(R.id.tvCargoName).setText(StringUtils.parseEmpty(item.getVariety1Name())
                + StringUtils.parseEmpty(item.getVariety2Name()) + StringUtils.parseEmpty(item.getGrade()));
        holder.getTextView(R.id.tvTransportPickupTime).setText("装货 " + StringUtils.parseEmpty(item.getTransportPickupTime()));

        boolean waitSign = is(OrderEnum.STATUS_YIPEIZAI);
        boolean transporting = is(OrderEnum.STATUS_YUNSHUZHONG);
        // Contract status is an int code compared with ==, while the deposit status below is a
        // string compared through StringUtils.
        boolean contractWaiting = item.getContractStatus() == ContractStatusEnum.STATUS_WAIT.getCode();
        // A deposit counts as waiting only with the waiting status code and an amount strictly
        // above zero. The null check comes first, so compareTo is never called on null. For
        // example, an amount of 0.00 makes compareTo return 0, so the pay button stays hidden.
        boolean depositWaiting = StringUtils.stringIsEquals(item.getDepositStatus(), DepositStatusEnum.DEPOSIT_STATUS_WAITING.getCode())
                && item.getDepositAmount() != null && item.getDepositAmount().compareTo(BigDecimal.ZERO) > 0;

        // The bill control shows while transporting and also for the STATUS_YIXIEHUO list.
        action(holder, R.id.tvBill, transporting || is(OrderEnum.STATUS_YIXIEHUO), v -> onOrderItemClick.onBillClick(item));
        // Signing and paying exclude each other: pay needs the contract not to be waiting. For
        // example, in the waitSign list with a waiting contract and settlementKbn 1, 签约 shows and
        // 支付 stays hidden even if a deposit waits. With a waiting contract and settlementKbn 0,
        // neither button shows.
        action(holder, R.id.btnSignContract, waitSign && contractWaiting && item.getSettlementKbn() > 0, v -> onOrderItemClick.onSignContractClick(item));
        action(holder, R.id.btnPay, waitSign && !contractWaiting && depositWaiting, v -> onOrderItemClick.onPayClick(item));
        action(holder, R.id.tvCallDispatch, waitSign || transporting, v -> onOrderItemClick.onCellDispatchPhone(item));
        action(holder, R.id.btnSignIn, transporting, v -> onOrderItemClick.onSignOrderClick(item));
    }

    private boolean is(OrderEnum status) {
        return StringUtils.stringIsEquals(orderStatus, status.getCode());
    }

    /**
     * Every control gets its visibility and a fresh click listener on each bind, so a recycled row
     * never keeps a previous item's state. The wrapper checks onOrderItemClick when clicked, so a
     * tap before setOnOrderItemClick does nothing instead of throwing. Hidden controls also get a
     * listener, but a GONE view cannot be tapped.
     */
    private void action(RecyclerViewHolder holder, int id, boolean visible, View.OnClickListener listener) {
        View view = holder.getView(id);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        view.setOnClickListener(v -> {
            if (onOrderItemClick != null) {
                listener.onClick(v);
            }
        });
    }

    public interface OnOrderItemClick {
        void onBillClick(TransportInfoBean infoBean);

        void onSignContractClick(TransportInfoBean infoBean);

        void onPayClick(TransportInfoBean infoBean);

        void onCellDispatchPhone(TransportInfoBean infoBean);

        void onSignOrderClick(TransportInfoBean infoBean);
    }
}
