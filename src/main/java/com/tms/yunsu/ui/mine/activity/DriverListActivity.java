/*
 * Shows the user's drivers as a refreshable, paged list and opens the add-driver screen. Loads go
 * through queryDataList, with true meaning restart from the first page and false meaning the next
 * page. The presenter reports back through setListData, showEmptyPage, enableLoadMore and
 * stopRefreshLayoutAnim. When the add screen returns RESULT_OK under
 * DriverEditActivity.REQUEST_CODE_ADD, the list is reloaded from the start.
 */
package com.tms.yunsu.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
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
import com.tms.yunsu.model.bean.DriverInfoBean;
import com.tms.yunsu.ui.base.BaseActivity;
import com.tms.yunsu.ui.mine.adapter.DriverListAdapter;
import com.tms.yunsu.ui.mine.contract.DriverListContract;
import com.tms.yunsu.ui.mine.presenter.DriverListPresenter;

import java.util.ArrayList;
import java.util.List;

public class DriverListActivity extends BaseActivity<DriverListPresenter> implements DriverListContract.View, OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.layout_no_data)
    View layoutNoData;
    @BindView(R.id.srl_content)
    SmartRefreshLayout refreshLayout;

    private DriverListAdapter listAdapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_driver_list;
    }

    public static final void start(Context context) {
        Intent intent = new Intent(context, DriverListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initEventAndData() {
        // Loads the first page. setListData needs the adapter built in initUI, so initUI must run
        // before results arrive.
        mPresenter.queryDataList(true);
    }

    @Override
    public void initUI() {
        super.initUI();
        setTitle("我的司机");
        listAdapter = new DriverListAdapter(this);
        // An empty list is set up front so that getData returns a list for addAll and clear even
        // before the first refresh.
        listAdapter.setData(new ArrayList<>());
        rcvContent.setLayoutManager(new LinearLayoutManager(this));
        rcvContent.setAdapter(listAdapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void stopRefreshLayoutAnim() {
        // refreshLayout becomes null when the binding is unbound, so late presenter callbacks
        // return here.
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showEmptyPage() {
        // Clears the shown rows as well as hiding the list, so the list view does not show stale
        // drivers when it becomes visible again.
        if (listAdapter != null) {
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
    public void setListData(boolean isRefresh, List<DriverInfoBean> beans) {
        rcvContent.setVisibility(View.VISIBLE);
        layoutNoData.setVisibility(View.GONE);
        // A refresh swaps in the new list and a load-more appends to it, e.g. 20 drivers shown
        // plus a page of 10 gives 30 rows.
        if (isRefresh) {
            listAdapter.setData(beans);
        } else {
            listAdapter.getData().addAll(beans);
        }
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mPresenter.queryDataList(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.queryDataList(true);
    }

    @OnClick(R.id.btnAddNew)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAddNew:
                DriverEditActivity.start(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and the request code must match. Any other return, such as a
        // cancelled add, leaves the list unchanged.
        if (resultCode == RESULT_OK && requestCode == DriverEditActivity.REQUEST_CODE_ADD) {
            mPresenter.queryDataList(true);
        }
    }


}
