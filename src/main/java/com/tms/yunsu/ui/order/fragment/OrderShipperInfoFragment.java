/*
 * Shows the dispatcher of one transport order. newInstance stores the TransportInfoBean in the
 * fragment's arguments, and initEventAndData reads it back and writes the dispatcher's name and
 * phone into the consigner text views.
 */
package com.tms.yunsu.ui.order.fragment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.tms.yunsu.R;
import com.tms.yunsu.model.bean.TransportInfoBean;
import com.tms.yunsu.ui.base.BaseFragment;
import com.tms.yunsu.ui.order.presenter.OrderContractSignPresenter;

public class OrderShipperInfoFragment extends BaseFragment<OrderContractSignPresenter> {

    /**
     * Filled from the arguments in initEventAndData, so it stays null until then.
     */
    private TransportInfoBean currentInfoBean;
    private static String INTENT_DETAIL_KEY = "intent_detail_key";

    @BindView(R.id.tvConsignerPhone) TextView tvConsignerPhone;
    @BindView(R.id.tvConsignerName) TextView tvConsignerName;
    @BindView(R.id.tvFromCompany) TextView tvFromCompany;

    /**
     * Must be created through this method so the argument exists when initEventAndData reads it.
     * Keeping the bean in the Bundle lets it survive recreation.
     */
    public static OrderShipperInfoFragment newInstance(TransportInfoBean infoBean){
        OrderShipperInfoFragment fragment = new OrderShipperInfoFragment();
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
         // The consigner views show the bean's dispatch name and dispatch phone.
         tvConsignerName.setText(currentInfoBean.getDispatchName());
         tvConsignerPhone.setText(currentInfoBean.getDispatchPhone());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_shipper_detail;
    }
}
