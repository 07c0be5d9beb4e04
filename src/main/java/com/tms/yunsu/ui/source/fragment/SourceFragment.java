/*
 * Shows the cargo-source list filtered by a departure and a destination area code, and lets the
 * user change, swap or clear either end. initEventAndData sets the codes from fragment arguments
 * and asks the presenter for regions, the first page of waybills and the verification state. The
 * presenter replies through the SourceContract.View callbacks. The region list builds two area
 * pickers, whose callbacks turn picker indexes into an area code and reload the list. Taps on a
 * waybill's phone or follow button are blocked behind a real-name-verification prompt while
 * needsUserAuth is true.
 */
package com.tms.yunsu.ui.source.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tms.yunsu.R;
import com.tms.yunsu.model.bean.AddressBean;
import com.tms.yunsu.model.bean.RouteInfoBean;
import com.tms.yunsu.model.bean.WaybillInfoBean;
import com.tms.yunsu.ui.base.BaseFragment;
import com.tms.yunsu.ui.base.OnItemClick;
import com.tms.yunsu.ui.dialog.AlertDialog;
import com.tms.yunsu.ui.home.dialog.AreaPickerView;
import com.tms.yunsu.ui.mine.activity.UserAuditActivity;
import com.tms.yunsu.ui.source.SourceListAdapter;
import com.tms.yunsu.ui.source.contract.SourceContract;
import com.tms.yunsu.ui.source.presenter.SourcePresenter;
import com.tms.yunsu.util.LogUtil;
import com.tms.yunsu.util.PhoneUtil;
import com.tms.yunsu.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 货源大厅
 */
public class SourceFragment extends BaseFragment<SourcePresenter> implements OnRefreshListener, SourceContract.View, SourceListAdapter.OnItemClickListener {

    @BindView(R.id.v_fill)
    View vFill;
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.layout_no_data)
    View layoutNoData;
    @BindView(R.id.srl_content)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvStart)
    TextView tvStart;
    @BindView(R.id.tvEnd)
    TextView tvEnd;
    @BindView(R.id.ivSwitchAddress)
    ImageView ivSwitchAddress;
    @BindView(R.id.ibnResetStartCity)
    ImageButton ibnResetStartCity;
    @BindView(R.id.ibnResetEndCity)
    ImageButton ibnResetEndCity;

    private SourceListAdapter listAdapter;

    private AreaPickerView areaPickerView;
    private AreaPickerView toAreaPickerView;
    /**
     * Picker selection as {province, city, district} indexes, where district 0 means "no district"
     * and n means city child n-1. Null after a reset. Handed back to setSelect so a reopened
     * picker shows the last choice, and swapped along with the area codes.
     */
    int[] fromIndexs;
    int[] toIndexs;
    private WaybillInfoBean currentWaybillInfo;
    private List<AddressBean> addressBeanList;
    /**
     * The departure and destination codes are the only filters sent to queryWaybillList. Each
     * holds a district code, a city code, a route code or "" after a reset.
     */
    private String fromAreaCode;// 出发地区划
    private String toAreaCode;//目的地区划
    /**
     * Set only by showAuditDialog. onTelClick and onFollowClick check it before doing anything
     * else.
     */
    private boolean needsUserAuth = false; // 为true时需要先通过实名认证

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_source;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initUI() {
        super.initUI();
        // Gives the placeholder view the status bar's height so the content below starts under the
        // status bar.
        ViewGroup.LayoutParams lp = vFill.getLayoutParams();
        lp.height = StatusBarUtils.getStatusBarHeight(getActivity());
        vFill.setLayoutParams(lp);

        listAdapter = new SourceListAdapter(getActivity());
        listAdapter.setOnItemClickListener(this);
        listAdapter.setOnItemClick(new OnItemClick<WaybillInfoBean>() {
            @Override
            public void onClick(int position, WaybillInfoBean data) {
            }
        });
        // Starts the adapter with an empty mutable ArrayList, which later getData().clear() and
        // addAll calls act on.
        listAdapter.setData(new ArrayList<>());

        rcvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvContent.setAdapter(listAdapter);

        refreshLayout.setOnRefreshListener(this);
        // Load-more passes false, so setWaybillListData appends the next page instead of replacing
        // the list.
        refreshLayout.setOnLoadMoreListener(layout -> mPresenter.queryWaybillList(fromAreaCode, toAreaCode, false));

    }

    @Override
    protected void initEventAndData() {
        // Fragment arguments are optional. Without them both codes stay null and the first query
        // is unfiltered by route.
        if (getArguments() != null) {
            //接收到的线路信息
            RouteInfoBean routeInfoBean = (RouteInfoBean) getArguments().getSerializable("intent_route_info_key");
            //保存一下code
            fromAreaCode = routeInfoBean.getFromAreaCode();
            // The codes are saved so later refreshes, pages and swaps reuse this route.
            toAreaCode = routeInfoBean.getToAreaCode();
            //给地区信息赋值
            tvStart.setText(getString(R.string.order_item_area_info, routeInfoBean.getFromProvince(), routeInfoBean.getFromCity(), routeInfoBean.getFromDistrict()));
            tvEnd.setText(getString(R.string.order_item_area_info, routeInfoBean.getToProvince(), routeInfoBean.getToCity(), routeInfoBean.getToDistrict()));
        }
        //更新地区信息
        mPresenter.queryRegionListByLevel();
        //请求列表
        mPresenter.queryWaybillList(fromAreaCode, toAreaCode, true);
        //查询是否认证
        mPresenter.checkAuditStatus();
    }

    @OnClick({R.id.tvStart, R.id.tvEnd, R.id.ivSwitchAddress, R.id.ibnResetStartCity, R.id.ibnResetEndCity})
    public void onClickListener(View view){
        // Every branch that changes a filter reloads with true, so the list restarts from the
        // first page under the new codes.
        switch (view.getId()){
            case R.id.ibnResetEndCity:
                //重置结束城市
                toIndexs = null;
                tvEnd.setText("");
                toAreaCode = "";//目的地区划
                // 查询运单
                mPresenter.queryWaybillList(fromAreaCode, toAreaCode, true);
                break;
            case R.id.ibnResetStartCity:
                //重置开始城市
                fromIndexs = null;
                tvStart.setText("");
                fromAreaCode = "";//出发地区划
                // 查询运单
                mPresenter.queryWaybillList(fromAreaCode, toAreaCode, true);
                break;
            case R.id.ivSwitchAddress:
                //切换交换始发地和目的地
                String currentStart = tvStart.getText().toString();
                //交换code记录
                String fromAreaCodeTmp = fromAreaCode;
                fromAreaCode = toAreaCode;
                toAreaCode = fromAreaCodeTmp;
                // Indexes are swapped with the codes so each picker reopens on the area now shown
                // in its own field.
                int[] fromIndexsTmp = fromIndexs;
                fromIndexs = toIndexs;
                toIndexs = fromIndexsTmp;
                //交换UI显示
                tvStart.setText(tvEnd.getText().toString());
                tvEnd.setText(currentStart);
                //查询运单列表
                mPresenter.queryWaybillList(fromAreaCode, toAreaCode, true);
                break;
            case R.id.tvStart:
                // 弹出出发地地区弹框
                areaPickerView.setSelect(fromIndexs);
                areaPickerView.show();
                break;
            case R.id.tvEnd:
                // 弹出目的地地区弹框
                toAreaPickerView.setSelect(toIndexs);
                toAreaPickerView.show();
                break;
            default:
                break;

        }
    }

    @Override
    public void stopRefreshLayoutAnim() {
        // The binding's unbind sets refreshLayout to null, so a late presenter reply after the
        // view is gone does nothing.
        if (refreshLayout == null) return;
        // Both spinners are stopped, because the reply may end either a pull-to-refresh or a
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

    }

    @Override
    public void enableLoadMore(boolean isEnable) {
        // Controls whether SmartRefreshLayout starts loading more by itself when the list is
        // scrolled to its end.
        refreshLayout.setEnableAutoLoadMore(isEnable);
    }

    @Override
    public void showEmptyPage() {
        // Clearing the adapter data stops a later append from adding to a list that is no longer
        // shown.
        if (listAdapter!=null) {
            listAdapter.getData().clear();
            listAdapter.notifyDataSetChanged();
        }
        rcvContent.setVisibility(View.GONE);
        layoutNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void setWaybillListData(List<WaybillInfoBean> data, boolean isFirstLoad) {
        rcvContent.setVisibility(View.VISIBLE);
        layoutNoData.setVisibility(View.GONE);
        // isFirstLoad comes from the query flag. Example: a refresh returning 10 items replaces
        // the list with 10, and a load-more returning 10 more makes it 20.
        if (isFirstLoad) {
            listAdapter.setData(data);
        } else {
            listAdapter.getData().addAll(data);
        }
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void successAddTelRecord() {
        if (currentWaybillInfo!=null) {
            // Raises the shown contact count by one in place, without reloading. It relies on
            // currentWaybillInfo being the object the adapter holds, set in onTelClick.
            currentWaybillInfo.setContactNumbers(currentWaybillInfo.getContactNumbers()+1);
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void successFocuseAdd() {
        // After a follow or an unfollow, the first page is reloaded so each item's followed state
        // comes from the server.
        mPresenter.queryWaybillList(fromAreaCode, toAreaCode, true);
    }

    @Override
    public void successFocuseDelete() {
        mPresenter.queryWaybillList(fromAreaCode, toAreaCode, true);
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.queryWaybillList(fromAreaCode, toAreaCode, true);
    }


    @Override
    public void setRegionListData(List<AddressBean> list) {
        // The list is kept in a field because the picker callbacks turn selected indexes into
        // beans through it.
        this.addressBeanList = list;
        initAreaPickerView(addressBeanList);
    }

    @Override
    public void showAuditDialog(boolean isUserAuth) {
        // The presenter reports whether the user is verified, and the field stores the opposite as
        // "must verify first".
        this.needsUserAuth = !isUserAuth;
    }


    /**
     * 拨打电话回调
     */
    @Override
    public void cellDispatchMobile() {
        //拨号
        PhoneUtil.callPhone(getActivity(), currentWaybillInfo.getDispatchMobile());
        //增加拨打记录
        mPresenter.addTelRecord(currentWaybillInfo.getId());

    }

    /**
     * 显示审核提示框
     **/
    private void showDialog() {
        // Both buttons close the dialog, and the confirm button also opens UserAuditActivity.
        // Touching outside the dialog does not close it.
        AlertDialog alertDialog = new AlertDialog(getActivity());
        alertDialog.setTextView("您需要先通过实名认证，是否立即认证？");
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setSureButton("立即认证", (dialog, which) -> {
            UserAuditActivity.start(getActivity());
            dialog.dismiss();
        });
        alertDialog.setCancelButton("暂不认证", (dialog, which) -> dialog.dismiss());
        alertDialog.show();
    }

    /**
     * 初始化出发地和目的地地区选择器
     **/
    private void initAreaPickerView(List<AddressBean> addressBeanList) {
        // Each picker is created only once. A later region list updates addressBeanList, but the
        // existing pickers keep the list they were built with.
        if (areaPickerView == null) {
            areaPickerView = new AreaPickerView(getActivity(), addressBeanList);
            areaPickerView.setAreaPickerViewCallback(pickerViewCallback);
        }
        if (toAreaPickerView == null) {
            toAreaPickerView = new AreaPickerView(getActivity(), addressBeanList);
            toAreaPickerView.setAreaPickerViewCallback(toPickerViewCallback);
        }
    }

    /**
     * 出发地址选择回调：选项为 ints[0]，ints[1]，ints[2]，为null时表示清空
     */
    private AreaPickerView.AreaPickerViewCallback pickerViewCallback = new AreaPickerView.AreaPickerViewCallback() {
        @Override
        public void callback(int... args) {
            // A null selection clears the departure filter the same way as the reset button does.
            if (args == null) {
                fromIndexs = null;
                tvStart.setText("");
                fromAreaCode = "";//出发地区划
                // 查询运单
                mPresenter.queryWaybillList(fromAreaCode, toAreaCode, true);
            } else if (args.length == 3) {
                fromIndexs = args;
                // Example: args {2,5,0} selects province 2 and its city 5, shows no district and
                // uses the city's code. args {2,5,3} uses district child 2 and its code.
                AddressBean addressBean = addressBeanList.get(args[0]);
                AddressBean.CityBean city = addressBean.getChildren().get(args[1]);

                // Index 0 stands for "whole city", so district indexes are shifted down by one.
                if (args[2] > 0) {
                    AddressBean.CityBean.AreaBean region = city.getChildren().get(args[2] - 1);
                    tvStart.setText(getString(R.string.order_item_area_info, addressBean.getName(), city.getName(), region.getName()));
                    fromAreaCode = region.getCode();//出发地区划
                } else {
                    tvStart.setText(getString(R.string.order_item_area_info, addressBean.getName(), city.getName(), ""));
                    fromAreaCode = city.getCode();//出发地区划
                }
                // 查询运单
                mPresenter.queryWaybillList(fromAreaCode, toAreaCode, true);
            }
        }
    };

    /**
     * 目的地址选择回调
     **/
    private AreaPickerView.AreaPickerViewCallback toPickerViewCallback = new AreaPickerView.AreaPickerViewCallback() {
        @Override
        public void callback(int... args) {
            // Mirrors the departure callback, but writes toIndexs, tvEnd and toAreaCode.
            if (args == null) {
                toIndexs = null;
                tvEnd.setText("");
                toAreaCode = "";//目的地区划
                //查询运单列表
                mPresenter.queryWaybillList(fromAreaCode, toAreaCode, true);

            } else if (args.length == 3) {
                toIndexs = args;
                AddressBean addressBean = addressBeanList.get(args[0]);
                AddressBean.CityBean city = addressBean.getChildren().get(args[1]);

                // As for the departure, 0 selects the whole city and n selects district child n-1.
                if (args[2] > 0) {
                    AddressBean.CityBean.AreaBean region = city.getChildren().get(args[2] - 1);
                    tvEnd.setText(getString(R.string.order_item_area_info, addressBean.getName(), city.getName(), region.getName()));
                    toAreaCode = region.getCode();//目的地区划
                } else {
                    tvEnd.setText(getString(R.string.order_item_area_info, addressBean.getName(), city.getName(), ""));
                    toAreaCode = city.getCode();//目的地区划
                }
                //查询运单列表
                mPresenter.queryWaybillList(fromAreaCode, toAreaCode, true);
            }
        }
    };

    /**
     * 运单联系电话点击的回调
     */
    @Override
    public void onTelClick(int position, WaybillInfoBean info) {
        // An unverified user gets the verification prompt, and currentWaybillInfo is left
        // unchanged.
        if (needsUserAuth) {
            showDialog();
            return;
        }
        // Stored for cellDispatchMobile and successAddTelRecord, which run later and act on this
        // waybill.
        this.currentWaybillInfo = info;

        AlertDialog alertDialog = new AlertDialog(getActivity());
        alertDialog.setTextView("拨打调度员电话？\n" + info.getDispatchMobile());
        alertDialog.setCanceledOnTouchOutside(false);
        // Confirming closes the dialog and then hands the permission check to the presenter, using
        // an RxPermissions bound to the host activity.
        alertDialog.setSureButton("立即拨打", (dialog, which) -> {
            dialog.dismiss();
            //检查拨打电话权限
            mPresenter.checkPermissions(new RxPermissions(getActivity()));
        });
        alertDialog.setCancelButton("取消", (dialog, which) -> dialog.dismiss());
        alertDialog.dismiss();
        alertDialog.show();


    }

    /**
     * 运单关注点击的回调
     */
    @Override
    public void onFollowClick(int position, WaybillInfoBean info) {
        if (needsUserAuth) {
            showDialog();
            return;
        }
        this.currentWaybillInfo = info;
        //是否关注了该运单,0未关注
        if (info.getIsFocused() == 0) {
            mPresenter.sendFocuseAdd(info.getId());
        } else {
            mPresenter.sendFocuseDelete(info.getId());
        }

    }

    @Override
    public void onEventAccept(int eventCode, Object data) {
        super.onEventAccept(eventCode, data);
        // Only event code 7 is handled here. Every other code only reaches the base class.
        if (eventCode == 7) {
            LogUtil.d("货源大厅onEventAccept");
            if (data != null) {
                // A non-null payload for this code is cast to RouteInfoBean. Any other type would
                // throw ClassCastException.
                RouteInfoBean routeInfoBean = (RouteInfoBean) data;
                //保存一下code
                fromAreaCode=routeInfoBean.getFromAreaCode();
                toAreaCode=routeInfoBean.getToAreaCode();
                //筛选出来这条线路的资源
                mPresenter.queryWaybillList(routeInfoBean.getFromAreaCode(), routeInfoBean.getToAreaCode(), true);
                //给文字信息赋值
                tvStart.setText(getString(R.string.order_item_area_info, routeInfoBean.getFromProvince(), routeInfoBean.getFromCity(), routeInfoBean.getFromDistrict()));
                tvEnd.setText(getString(R.string.order_item_area_info, routeInfoBean.getToProvince(), routeInfoBean.getToCity(), routeInfoBean.getToDistrict()));
            }
        }
    }
}
