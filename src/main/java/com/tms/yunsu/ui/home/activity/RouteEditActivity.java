/*
 * Screen for adding a frequently run route, from a loading area to an unloading area. On start it
 * asks the presenter for the level-0 region list. setRegionListData then builds two
 * AreaPickerViews over that list, one for each end. Each picker's callback turns the chosen index
 * triple into province, city, district and area code, and writes them to the shared routeInfoBean
 * and a label. Save checks all eight fields, loading side first, before handing the bean to the
 * presenter. On success the activity reports RESULT_OK to its caller and closes.
 */
package com.tms.yunsu.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tms.yunsu.R;
import com.tms.yunsu.component.RxBus;
import com.tms.yunsu.model.bean.AddressBean;
import com.tms.yunsu.model.bean.RouteInfoBean;
import com.tms.yunsu.ui.base.BaseActivity;
import com.tms.yunsu.ui.home.contract.RouteEditContract;
import com.tms.yunsu.ui.home.dialog.AreaPickerView;
import com.tms.yunsu.ui.home.presenter.RouteEditPresenter;
import com.tms.yunsu.util.ToastUtil;

import java.util.List;

/**
 * 添加路线
 */
public class RouteEditActivity extends BaseActivity<RouteEditPresenter> implements RouteEditContract.View{

    /**
     * Request code for startActivityForResult; successAddRoute answers it with RESULT_OK.
     */
    public static final int REQUEST_CODE_ADD_SUCCESS = 1;

    @BindView(R.id.tvFromAreaInfo)
    TextView tvFromAreaInfo;
    @BindView(R.id.tvToAreaInfo)
    TextView tvToAreaInfo;

    private AreaPickerView areaPickerView;
    private AreaPickerView toAreaPickerView;

    private RouteInfoBean routeInfoBean;

    private List<AddressBean> addressBeanList;

    /**
     * The last index triple from each picker, kept so reopening a picker restores its selection;
     * null until something is picked or after a clear.
     */
    int[] fromIndexs;
    int[] toIndexs;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, RouteEditActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE_ADD_SUCCESS);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_route_edit;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setTitle("添加常跑线路");
        mPresenter.queryRegionListByLevel("0");
        // A fresh bean starts with empty from/to fields, so save is refused until both pickers
        // have reported.
        routeInfoBean = new RouteInfoBean();
    }

    @Override
    public void successAddRoute() {
        ToastUtil.showMsg("保存成功");
        // Posts the integer event 22 on RxBus for any subscribers before this screen closes.
        RxBus.get().send(22);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void setRegionListData(List<AddressBean> addressBeanList) {
        this.addressBeanList = addressBeanList;
        initAreaPickerView(addressBeanList);
    }

    /**
     * Each picker is created only on the first call, so later region list updates reach the
     * callbacks through addressBeanList but do not rebuild the pickers.
     */
    private void initAreaPickerView(List<AddressBean> addressBeanList) {
        if (areaPickerView == null) {
            areaPickerView = new AreaPickerView(this, addressBeanList);
            areaPickerView.setAreaPickerViewCallback(pickerViewCallback);
        }
        if (toAreaPickerView == null) {
            toAreaPickerView = new AreaPickerView(this, addressBeanList);
            toAreaPickerView.setAreaPickerViewCallback(toPickerViewCallback);
        }
    }

    private AreaPickerView.AreaPickerViewCallback pickerViewCallback = new AreaPickerView.AreaPickerViewCallback() {
        @Override
        public void callback(int... indexs) {
            fromIndexs = indexs;
            if (indexs == null) {
                tvFromAreaInfo.setText("");
                routeInfoBean.setFromProvince("");
                routeInfoBean.setFromCity("");
                routeInfoBean.setFromDistrict("");
                routeInfoBean.setFromAreaCode("");
                return;
            }
            if (indexs.length != 3) {
                return;
            }
            // 0级
            AddressBean addressBean = addressBeanList.get(indexs[0]);
            // 1级
            AddressBean.CityBean cityBean = addressBean.getChildren().get(indexs[1]);
            String areaCode = cityBean.getCode();
            String districtName = cityBean.getName();
            // 2级
            if (indexs[2] > 0) {
                AddressBean.CityBean.AreaBean countyBean = cityBean.getChildren().get(indexs[2] - 1);
                tvFromAreaInfo.setText(getString(R.string.order_item_area_info, addressBean.getName(), cityBean.getName(), countyBean.getName()));
                areaCode = countyBean.getCode();
                districtName = countyBean.getName();
            } else {
                tvFromAreaInfo.setText(getString(R.string.order_item_area_info, addressBean.getName(), cityBean.getName(), ""));
            }
            routeInfoBean.setFromProvince(addressBean.getName());
            routeInfoBean.setFromCity(cityBean.getName());
            routeInfoBean.setFromDistrict(districtName);
            routeInfoBean.setFromAreaCode(areaCode);
        }
    };

    private AreaPickerView.AreaPickerViewCallback toPickerViewCallback = new AreaPickerView.AreaPickerViewCallback() {
        @Override
        public void callback(int... indexs) {
            toIndexs = indexs;
            if (indexs == null) {
                tvToAreaInfo.setText("");
                routeInfoBean.setToProvince("");
                routeInfoBean.setToCity("");
                routeInfoBean.setToDistrict("");
                routeInfoBean.setToAreaCode("");
                return;
            }
            if (indexs.length != 3) {
                return;
            }
            // 0级
            AddressBean addressBean = addressBeanList.get(indexs[0]);
            // 1级
            AddressBean.CityBean cityBean = addressBean.getChildren().get(indexs[1]);
            String areaCode = cityBean.getCode();
            String districtName = cityBean.getName();
            // 2级
            if (indexs[2] > 0) {
                AddressBean.CityBean.AreaBean countyBean = cityBean.getChildren().get(indexs[2] - 1);
                tvToAreaInfo.setText(getString(R.string.order_item_area_info, addressBean.getName(), cityBean.getName(), countyBean.getName()));
                areaCode = countyBean.getCode();
                districtName = countyBean.getName();
            } else {
                tvToAreaInfo.setText(getString(R.string.order_item_area_info, addressBean.getName(), cityBean.getName(), ""));
            }
            routeInfoBean.setToProvince(addressBean.getName());
            routeInfoBean.setToCity(cityBean.getName());
            routeInfoBean.setToDistrict(districtName);
            routeInfoBean.setToAreaCode(areaCode);
        }
    };

    @OnClick({R.id.tvFromAreaInfo, R.id.tvToAreaInfo, R.id.btnSave})
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.tvFromAreaInfo:
                // Relies on setRegionListData having run; before the region list arrives the
                // pickers are still null.
                areaPickerView.setSelect(fromIndexs);
                areaPickerView.show();
                break;
            case R.id.tvToAreaInfo:
                toAreaPickerView.setSelect(toIndexs);
                toAreaPickerView.show();
                break;
            case R.id.btnSave:
                // Each side is valid only when all four of its fields are non-empty; the loading
                // side is checked and reported first.
                if (TextUtils.isEmpty(routeInfoBean.getFromProvince())|| TextUtils.isEmpty(routeInfoBean.getFromCity())
                        || TextUtils.isEmpty(routeInfoBean.getFromDistrict()) || TextUtils.isEmpty(routeInfoBean.getFromAreaCode())) {
                    ToastUtil.showMsg("请选择装货地");
                    return;
                }
                if (TextUtils.isEmpty(routeInfoBean.getToProvince())|| TextUtils.isEmpty(routeInfoBean.getToCity())
                        || TextUtils.isEmpty(routeInfoBean.getToDistrict()) || TextUtils.isEmpty(routeInfoBean.getToAreaCode())) {
                    ToastUtil.showMsg("请选择卸货地");
                    return;
                }
                mPresenter.sendAddRoute(routeInfoBean);
                break;
        }
    }

}
