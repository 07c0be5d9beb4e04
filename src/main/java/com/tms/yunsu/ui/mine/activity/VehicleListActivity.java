/*
 * Shows the user's vehicles in a list that supports pull to refresh and loading more, with a
 * button that opens VehicleEditActivity. The presenter drives the list. queryVehicleList(true) is
 * called on open, on pull-down and after a successful add, and queryVehicleList(false) is called
 * on load-more. The presenter answers through setVehicleListData, showEmptyPage, enableLoadMore
 * and stopRefreshLayoutAnim.
 */
package com.tms.yunsu.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tms.yunsu.R;
import com.tms.yunsu.model.bean.VehicleInfoBean;
import com.tms.yunsu.ui.base.BaseActivity;
import com.tms.yunsu.ui.mine.adapter.VehicleListAdapter;
import com.tms.yunsu.ui.mine.contract.VehicleListContract;
import com.tms.yunsu.ui.mine.presenter.VehicleListPresenter;

import java.util.ArrayList;
import java.util.List;

public class VehicleListActivity extends BaseActivity<VehicleListPresenter> implements VehicleListContract.View, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.layout_no_data)
    View layoutNoData;
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.srl_content)
    SmartRefreshLayout refreshLayout;

    private VehicleListAdapter listAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_vehicle_list;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Started without a result; new vehicles are picked up through this activity's own
     * onActivityResult.
     */
    public static final void start(Context context) {
        Intent intent = new Intent(context, VehicleListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initEventAndData() {
        mPresenter.queryVehicleList(true);
    }

    @Override
    public void initUI() {
        super.initUI();
        setTitle("我的车辆");
        listAdapter = new VehicleListAdapter(this);
        // Gives the adapter a list before any results arrive, since showEmptyPage and the append
        // path in setVehicleListData work on getData().
        listAdapter.setData(new ArrayList<>());
        rcvContent.setLayoutManager(new LinearLayoutManager(this));
        rcvContent.setAdapter(listAdapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void stopRefreshLayoutAnim() {
        // Does nothing if the layout field is null, so a callback that arrives after the views are
        // gone is ignored.
        if (refreshLayout == null) {
            return;
        }
        // Both animations are ended because the same callback serves a refresh and a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showEmptyPage() {
        if (listAdapter != null) {
            // Clears the adapter's data as well as hiding the list, so old rows do not reappear
            // when the list is shown again.
            listAdapter.getData().clear();
            listAdapter.notifyDataSetChanged();
        }
        rcvContent.setVisibility(View.GONE);
        layoutNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void enableLoadMore(boolean enable) {
        refreshLayout.setEnableLoadMore(enable);
    }

    @Override
    public void setVehicleListData(boolean clearAll, List<VehicleInfoBean> items) {
        rcvContent.setVisibility(View.VISIBLE);
        layoutNoData.setVisibility(View.GONE);
        // When clearAll is true, items replace the adapter's list, as after a refresh; otherwise
        // they are appended to the current rows, as for a further page.
        if (clearAll) {
            listAdapter.setData(items);
        } else {
            listAdapter.getData().addAll(items);
        }
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mPresenter.queryVehicleList(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.queryVehicleList(true);
    }

    @OnClick(R.id.btnAdd)
    public void onAddClick(View view) {
        switch (view.getId()) {
            case R.id.btnAdd:
                VehicleEditActivity.start(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK with REQUEST_CODE_ADD comes from VehicleEditActivity after a submit succeeds,
        // and the list is then reloaded so that the new vehicle appears.
        if (resultCode == RESULT_OK && requestCode == VehicleEditActivity.REQUEST_CODE_ADD) {
            mPresenter.queryVehicleList(true);
        }
    }
}
