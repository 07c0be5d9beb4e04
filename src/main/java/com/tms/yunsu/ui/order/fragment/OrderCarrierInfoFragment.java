/*
 * Shows the driver of one transport order. newInstance stores the TransportInfoBean in the
 * fragment's arguments, and initEventAndData reads it back and writes the driver's name, ID card
 * number and phone into the two bound text views.
 */
package com.tms.yunsu.ui.order.fragment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.tms.yunsu.R;
import com.tms.yunsu.model.bean.TransportInfoBean;
import com.tms.yunsu.ui.base.BaseFragment;
import com.tms.yunsu.ui.order.presenter.OrderContractSignPresenter;

public class OrderCarrierInfoFragment extends BaseFragment<OrderContractSignPresenter> {

    /**
     * Filled from the arguments in initEventAndData, so it stays null until then.
     */
    private TransportInfoBean currentInfoBean;
    private static String INTENT_DETAIL_KEY = "intent_detail_key";

    @BindView(R.id.tvDriverPhone) TextView tvDriverPhone;
    @BindView(R.id.tvDriverInfo) TextView tvDriverInfo;

    /**
     * The bean goes into the argument Bundle rather than a field, so it is still there when the
     * system recreates the fragment.
     */
    public static OrderCarrierInfoFragment newInstance(TransportInfoBean infoBean){
        OrderCarrierInfoFragment fragment = new OrderCarrierInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(INTENT_DETAIL_KEY,infoBean);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }


    @Override
    protected void initEventAndData() {
         currentInfoBean = (TransportInfoBean) getArguments().getSerializable(INTENT_DETAIL_KEY);
         // The driver line reads as the name followed by "(身份证", the ID card number and ")".
         tvDriverInfo.setText(currentInfoBean.getDriverName()+"(身份证"
                 +currentInfoBean.getIdCard()+")");
         tvDriverPhone.setText(currentInfoBean.getDriverPhone());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_carrier_detail;
    }
}
