/*
 * Lists the user's bank cards with pull-to-refresh and paging, and lets the user unbind a card or
 * add one. Each load goes through the presenter's queryBankCardList, where true means start over
 * and false means fetch the next page. The presenter answers through setListData, showEmptyPage,
 * enableLoadMore and stopRefreshLayoutAnim. Both a successful unbind and a successful add reload
 * the list from the first page.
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
import com.tms.yunsu.model.bean.BankCardBean;
import com.tms.yunsu.ui.base.BaseActivity;
import com.tms.yunsu.ui.dialog.AlertDialog;
import com.tms.yunsu.ui.mine.adapter.BankCardListAdapter;
import com.tms.yunsu.ui.mine.contract.BankCardListContract;
import com.tms.yunsu.ui.mine.presenter.BankCardListPresenter;

import java.util.ArrayList;
import java.util.List;

public class BankCardListActivity extends BaseActivity<BankCardListPresenter> implements BankCardListContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.layout_no_data)
    View layoutNoData;
    @BindView(R.id.srl_content)
    SmartRefreshLayout refreshLayout;

    private BankCardListAdapter listAdapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bank_card_list;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, BankCardListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initEventAndData() {
        // setListData relies on listAdapter existing, so initUI must have run before the first
        // result comes back.
        mPresenter.queryBankCardList(true);
    }

    @Override
    public void initUI() {
        super.initUI();
        setTitle("我的银行卡");
        listAdapter = new BankCardListAdapter(this);
        listAdapter.setOnItemClickListener(new BankCardListAdapter.OnItemClickListener() {
            @Override
            public void onUnbindClick(BankCardBean bean) {
                // Unbinding asks for confirmation first. Touching outside does not close the
                // dialog, so the user has to pick one of the two buttons.
                AlertDialog alertDialog = new AlertDialog(BankCardListActivity.this);
                alertDialog.setTextView("解绑后无法恢复，确定解绑？");
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.setSureButton("解绑", (dialog, which) -> {
                    dialog.dismiss();
                    // The card id comes from the clicked bean. The presenter reports success
                    // through successUnbind, which reloads the list.
                    mPresenter.sendUnbind(bean.getId());
                });
                alertDialog.setCancelButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                });
                alertDialog.dismiss();
                alertDialog.show();
            }
        });
        // Starting with an empty list gives getData a list for clear and addAll before the first
        // page arrives.
        listAdapter.setData(new ArrayList<>());
        rcvContent.setLayoutManager(new LinearLayoutManager(this));
        rcvContent.setAdapter(listAdapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }


    @Override
    public void stopRefreshLayoutAnim() {
        // The binding's unbind sets refreshLayout to null, so a callback that arrives after
        // teardown returns here instead of failing.
        if (refreshLayout == null) {
            return;
        }
        // Both animations are ended because the same callback serves both refresh and load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showEmptyPage() {
        if (listAdapter != null) {
            // The adapter's list is cleared in place, so a later load-more appends to an empty
            // list and not to stale rows.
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
    public void setListData(boolean isRefresh, List<BankCardBean> beans) {
        rcvContent.setVisibility(View.VISIBLE);
        layoutNoData.setVisibility(View.GONE);
        // A refresh replaces the adapter's list with the received one. Loading more appends to the
        // current list, e.g. 10 cards shown plus 10 fetched gives 20 rows.
        if (isRefresh) {
            listAdapter.setData(beans);
        } else {
            listAdapter.getData().addAll(beans);
        }
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void successUnbind() {
        mPresenter.queryBankCardList(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.queryBankCardList(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mPresenter.queryBankCardList(false);
    }

    @OnClick(R.id.btnBinding)
    public void onBindClick(View view) {
        BankCardEditActivity.start(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the add-card screen's result, request code 1 with RESULT_OK, reloads the list;
        // cancelling leaves it as it is.
        if (resultCode == RESULT_OK && requestCode == 1) {
            mPresenter.queryBankCardList(true);
        }
    }
}
