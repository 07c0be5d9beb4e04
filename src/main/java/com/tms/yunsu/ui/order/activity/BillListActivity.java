/*
 * Lists the bills of one order. The order id passed to start drives every presenter query, both on
 * first load and on pull-to-refresh. The presenter calls back through the view methods:
 * setListData shows results, showEmptyPage swaps in the no-data layout, enableLoadMore toggles
 * paging and stopRefreshLayoutAnim ends the spinners.
 */
package com.tms.yunsu.ui.order.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tms.yunsu.R;
import com.tms.yunsu.model.bean.BillInfoBean;
import com.tms.yunsu.ui.base.BaseActivity;
import com.tms.yunsu.ui.order.adapter.BillListAdapter;
import com.tms.yunsu.ui.order.contract.BillListContract;
import com.tms.yunsu.ui.order.presenter.BillListPresenter;

import java.util.ArrayList;
import java.util.List;

public class BillListActivity extends BaseActivity<BillListPresenter> implements BillListContract.View, OnRefreshListener {

    private static String INTENT_ID_KEY = "intent_id_key";

    private int orderId;

    private BillListAdapter listAdapter;
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.srl_content)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_no_data)
    View layoutNoData;

    /**
     * Plain startActivity, so no result comes back to the caller.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, BillListActivity.class);
        intent.putExtra(INTENT_ID_KEY, id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bill_list;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initUI() {
        super.initUI();
        setTitle("我的账单");

        refreshLayout.setOnRefreshListener(this);

        listAdapter = new BillListAdapter(this);
        // Gives the adapter an empty list up front, so showEmptyPage can clear getData() before
        // the first load.
        listAdapter.setData(new ArrayList<>());
        rcvContent.setLayoutManager(new LinearLayoutManager(this));
        rcvContent.setAdapter(listAdapter);
    }

    @Override
    protected void initEventAndData() {
        // A missing extra yields order id 0, and that value is still queried.
        orderId = getIntent().getIntExtra(INTENT_ID_KEY, 0);
        mPresenter.queryListData(orderId);
    }

    @Override
    public void stopRefreshLayoutAnim() {
        // Returns quietly once the views have been unbound to null.
        if (refreshLayout == null) {
            return;
        }

        // Both animations are ended, because either a refresh or a load-more may be running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showEmptyPage() {
        // Clears the adapter's current list in place, then hides the list and shows the no-data
        // layout.
        if (listAdapter != null) {
            listAdapter.getData().clear();
            listAdapter.notifyDataSetChanged();
        }

        rcvContent.setVisibility(View.GONE);
        layoutNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void enableLoadMore(boolean enabled) {
        refreshLayout.setEnableLoadMore(enabled);
    }

    @Override
    public void setListData(List<BillInfoBean> list) {
        // Reverses showEmptyPage's visibility swap before showing the new data.
        rcvContent.setVisibility(View.VISIBLE);
        layoutNoData.setVisibility(View.GONE);

        listAdapter.setData(list);
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.queryListData(orderId);
    }
}
