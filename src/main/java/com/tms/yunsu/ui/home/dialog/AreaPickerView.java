/*
 * Three RecyclerViews, each with its own adapter. A province tap fills the cities, a city tap
 * fills the districts behind a synthetic 全市 row, and a district tap closes the dialog and reports
 * the three indexes. provinceIndex and cityIndex carry the choices between taps, and the header
 * text follows them.
 */
package com.tms.yunsu.ui.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.tms.yunsu.R;
import com.tms.yunsu.model.bean.AddressBean;
import com.tms.yunsu.ui.home.adapter.CityAdapter;
import com.tms.yunsu.ui.home.adapter.DistrictAdapter;
import com.tms.yunsu.ui.home.adapter.ProvinceAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区三级地区选择弹框。第三级的第0项为"全市"，所以回调的第三个值是区县下标加一，0表示整个城市。
 * 清空时回调null。
 */
public class AreaPickerView extends Dialog {

    private final List<AddressBean> addressBeans;
    private final ProvinceAdapter provinceAdapter;
    private final CityAdapter cityAdapter;
    private final DistrictAdapter districtAdapter;
    private final RecyclerView rcvProvince;
    private final RecyclerView rcvCity;
    private final RecyclerView rcvDistrict;
    private final TextView tvAreaSelected;
    private AreaPickerViewCallback areaPickerViewCallback;
    /**
     * Stays -1 until a province is tapped or setSelect restores a pick, and goes back to -1 when
     * the pick is cleared.
     */
    private int provinceIndex = -1;
    /**
     * Reset to -1 whenever a new province is chosen, since the old index would point into another
     * city list.
     */
    private int cityIndex = -1;

    public AreaPickerView(Context context, List<AddressBean> addressBeans) {
        super(context);
        this.addressBeans = addressBeans;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_area_picker);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        tvAreaSelected = findViewById(R.id.tvAreaSelected);
        rcvProvince = findViewById(R.id.rcvProvince);
        rcvCity = findViewById(R.id.rcvCity);
        rcvDistrict = findViewById(R.id.rcvDistrict);
        provinceAdapter = new ProvinceAdapter(context);
        cityAdapter = new CityAdapter(context);
        districtAdapter = new DistrictAdapter(context);
        setUp(rcvProvince, provinceAdapter);
        setUp(rcvCity, cityAdapter);
        setUp(rcvDistrict, districtAdapter);
        // The province list is the caller's own list, which setData keeps by reference.
        provinceAdapter.setData(addressBeans);
        cityAdapter.setData(new ArrayList<>());
        districtAdapter.setData(new ArrayList<>());

        provinceAdapter.setOnItemClick((position, data) -> showCities(position));
        cityAdapter.setOnItemClick((position, data) -> showDistricts(position));
        districtAdapter.setOnItemClick((position, data) -> {
            dismiss();
            if (areaPickerViewCallback != null) {
                // Reachable only after showDistricts has run, so both indexes are set. Example:
                // province 2, then city 1, then the fourth row (index 3) gives callback(2, 1, 3),
                // which is the city's children index 2.
                areaPickerViewCallback.callback(provinceIndex, cityIndex, position);
            }
        });
        findViewById(R.id.tvAreaClear).setOnClickListener(v -> {
            dismiss();
            if (areaPickerViewCallback != null) {
                // The cast passes a null array, so the callback sees value == null.
                areaPickerViewCallback.callback((int[]) null);
            }
        });
    }

    private void setUp(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    public void setAreaPickerViewCallback(AreaPickerViewCallback areaPickerViewCallback) {
        this.areaPickerViewCallback = areaPickerViewCallback;
    }

    /**
     * Reopens at a previous pick {province, city, district+1}; null (or another length) starts
     * from the province list.
     */
    public void setSelect(int... indexes) {
        // Any other shape resets to an empty pick; the province list itself stays as it is.
        if (indexes == null || indexes.length != 3) {
            provinceIndex = -1;
            cityIndex = -1;
            cityAdapter.setData(new ArrayList<>());
            districtAdapter.setData(new ArrayList<>());
            tvAreaSelected.setText("请选择地区");
            return;
        }
        // Order matters: showDistricts reads provinceIndex, which showCities sets. Each index must
        // lie within its list, or get throws.
        showCities(indexes[0]);
        showDistricts(indexes[1]);
        rcvProvince.scrollToPosition(indexes[0]);
        rcvCity.scrollToPosition(indexes[1]);
        rcvDistrict.scrollToPosition(indexes[2]);
        // showDistricts has just set the header to the province and city, so this adds the
        // district; an indexes[2] of 0 adds 全市.
        tvAreaSelected.append(" " + districtAdapter.getData().get(indexes[2]).getName());
    }

    private void showCities(int position) {
        provinceIndex = position;
        // Clearing the city index and the district list stops a stale district of the previous
        // province from being tapped.
        cityIndex = -1;
        AddressBean province = addressBeans.get(position);
        // The city list is the province bean's own children list; a null list shows as empty.
        cityAdapter.setData(province.getChildren());
        districtAdapter.setData(new ArrayList<>());
        tvAreaSelected.setText(province.getName());
    }

    private void showDistricts(int position) {
        cityIndex = position;
        AddressBean province = addressBeans.get(provinceIndex);
        AddressBean.CityBean city = province.getChildren().get(position);
        // Position 0 stands for the whole city and carries the city's own code.
        List<AddressBean.CityBean.AreaBean> districts = new ArrayList<>();
        AddressBean.CityBean.AreaBean wholeCity = new AddressBean.CityBean.AreaBean();
        wholeCity.setName("全市");
        wholeCity.setCode(city.getCode());
        districts.add(wholeCity);
        // The list is rebuilt on every city tap, so 全市 is always at position 0 and the real
        // districts sit one place higher than in the children list.
        districts.addAll(city.getChildren());
        districtAdapter.setData(districts);
        tvAreaSelected.setText(province.getName() + " " + city.getName());
    }

    public interface AreaPickerViewCallback {
        /**
         * @param value {province, city, district+1} (0 = the whole city), or null when cleared
         */
        void callback(int... value);
    }
}
