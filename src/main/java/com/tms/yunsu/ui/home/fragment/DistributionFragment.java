/*
 * Shows the user's route list with pull-to-refresh, an edit mode for deleting routes, a voice
 * on/off label and an add-route button that depends on the stored audit status. Every user action
 * goes to DistributionPresenter, and results come back through the DistributionContract.View
 * callbacks: a filled list, an empty page, a delete success or an audit answer. Tapping a route
 * hands it to the host activity, which must implement OnRouteItemListener, and also posts it on
 * RxBus as event 7. Events 22 and 24 arriving in onEventAccept reload the list and re-read the
 * stored voice setting.
 */
package com.tms.yunsu.ui.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tms.yunsu.R;
import com.tms.yunsu.component.RxBus;
import com.tms.yunsu.model.bean.RouteInfoBean;
import com.tms.yunsu.model.bean.RouteListBean;
import com.tms.yunsu.ui.base.BaseFragment;
import com.tms.yunsu.ui.dialog.AlertDialog;
import com.tms.yunsu.ui.home.activity.RouteEditActivity;
import com.tms.yunsu.ui.home.activity.VoicePermissionActivity;
import com.tms.yunsu.ui.home.adapter.RouteListAdapter;
import com.tms.yunsu.ui.home.contract.DistributionContract;
import com.tms.yunsu.ui.home.presenter.DistributionPresenter;
import com.tms.yunsu.ui.mine.activity.UserAuditActivity;
import com.tms.yunsu.util.PreferenceUtils;
import com.tms.yunsu.util.StatusBarUtils;

public class DistributionFragment extends BaseFragment<DistributionPresenter> implements DistributionContract.View, OnRefreshListener, RouteListAdapter.OnDeleteClick {

    @BindView(R.id.tvVoiceStatus)
    TextView tvVoiceStatus;
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.layout_no_data)
    View layoutNoData;
    @BindView(R.id.srl_content)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.v_fill)
    View vFill;
    @BindView(R.id.tvEditMode)
    TextView tvEditMode;


    private RouteListAdapter listAdapter;
    private OnRouteItemListener onRouteItemListener;

    /**
     * Mirrors the stored per-account voice flag; checkVoiceStatus refreshes this field and the
     * label together.
     */
    boolean voiceStatus;


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the hosting activity does not implement
        // OnRouteItemListener, so every host of this fragment must implement it.
        onRouteItemListener = (OnRouteItemListener) getActivity();

    }

    @Override
    protected void initEventAndData() {
        listAdapter = new RouteListAdapter(getActivity());
        // Each tap notifies the host first, when one is attached, and then posts the same route on
        // RxBus as event 7 so other subscribers see the selection too.
        listAdapter.setOnItemClick((position, data) -> {
            if (onRouteItemListener != null) {
                onRouteItemListener.onShowRouteData(data);
            }
            RxBus.get().send(7, data);
        });
        listAdapter.setOnDeleteClick(DistributionFragment.this);
        rcvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvContent.setAdapter(listAdapter);

        // The first load starts only after the adapter is attached, so setRouteListData and
        // showEmptyPage find listAdapter already set.
        mPresenter.queryRouteList();

        checkVoiceStatus();
    }

    /**
     * 校验声音状态
     */
    private void checkVoiceStatus() {
        // The key is the base name followed by the stored phone number, so each account keeps its
        // own voice flag.
        voiceStatus = PreferenceUtils.getBoolean("file_user_info", "user_info_voice_status" + PreferenceUtils.getString
                ("file_user_info", "user_info_phone_number"));
        // The label text and the selected state both follow the flag, so the view's selected
        // styling marks voice as on.
        tvVoiceStatus.setText(voiceStatus ? "关闭声音" : "开启声音");
        tvVoiceStatus.setSelected(voiceStatus);
    }

    private void setVoiceStatus(boolean status) {
        // Writes under the same per-phone key that checkVoiceStatus reads, so the next
        // checkVoiceStatus call reflects this value.
        PreferenceUtils.put("file_user_info", "user_info_voice_status" + PreferenceUtils.getString(
                "file_user_info", "user_info_phone_number"), status);

    }

    @Override
    public void initUI() {
        super.initUI();
        // The filler view is given the status bar's height so the content below it starts under
        // the status bar.
        ViewGroup.LayoutParams layoutParams = vFill.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight(getActivity());
        vFill.setLayoutParams(layoutParams);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_distribution;
    }


    @Override
    public void setRouteListData(RouteListBean bean) {
        rcvContent.setVisibility(View.VISIBLE);
        layoutNoData.setVisibility(View.GONE);
        tvEditMode.setVisibility(View.VISIBLE);
        // A fresh list always leaves edit mode and resets the toggle label, so the reload after a
        // delete returns the screen to normal mode.
        listAdapter.setEditMode(false);
        listAdapter.setData(bean.getList());
        listAdapter.notifyDataSetChanged();
        tvEditMode.setText("编辑");
    }

    @Override
    public void stopRefreshLayoutAnim() {
        // The bound views are null once the bindings are cleared, so a response that arrives after
        // the view is gone returns here without touching it.
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showEmptyPage() {
        tvEditMode.setVisibility(View.GONE);
        // The adapter is only created in initEventAndData; the guard covers a call that comes
        // before it exists.
        if (listAdapter != null) {
            listAdapter.getData().clear();
            listAdapter.notifyDataSetChanged();
        }
        rcvContent.setVisibility(View.GONE);
        layoutNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void successDeleteRoute() {
        // A deletion reloads the whole list instead of removing one row; a list that is now empty
        // switches to the empty page.
        mPresenter.queryRouteList();
    }


    @OnClick({R.id.btnAddNewRoute, R.id.tvEditMode, R.id.tvVoiceStatus})
    public void onAddNewClick(View view) {
        switch (view.getId()) {
            case R.id.tvVoiceStatus:
                VoicePermissionActivity.start(getActivity());
                break;
            case R.id.tvEditMode:
                // Toggling redraws every row so each item can show or hide its delete control,
                // then the label is set to match the new mode.
                listAdapter.setEditMode(!listAdapter.isEditMode());
                listAdapter.notifyDataSetChanged();
                if (listAdapter.isEditMode()) {
                    tvEditMode.setText("完成");
                } else {
                    tvEditMode.setText("编辑");
                }
                break;
            case R.id.btnAddNewRoute:
                // Adding a route first asks the presenter for the audit status; showAuditDialog
                // then opens either the route editor or the audit prompt.
                mPresenter.checkAuditStatus();
                break;
            default:
                break;
        }
    }

    /**
     * Built on the first refusal and reused afterwards, so its text and buttons are set up only
     * once.
     */
    private AlertDialog auditDialog;

    @Override
    public void showAuditDialog(boolean isAudited) {
        if (!isAudited) {
            if (auditDialog == null) {
                auditDialog = new AlertDialog(getActivity());
                auditDialog.setTextView("您需要先通过实名认证，是否立即认证？");
                auditDialog.setCanceledOnTouchOutside(false);
                auditDialog.setSureButton("立即认证", (dialog, which) -> {
                    UserAuditActivity.start(getActivity());
                    dialog.dismiss();
                });
                auditDialog.setCancelButton("暂不认证", (dialog, which) -> {
                    dialog.dismiss();
                });
            }
            // Dismissing before showing presents the reused dialog afresh on each refusal.
            auditDialog.dismiss();
            auditDialog.show();
        } else {
            RouteEditActivity.start(getActivity());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.queryRouteList();
    }

    @Override
    public void onDelete(RouteInfoBean item) {
        // Only the route id is sent; the list is refreshed later through successDeleteRoute.
        mPresenter.deleteRouteById(item.getId());
    }

    @Override
    public void onEventAccept(int event, Object value) {
        // The base handling runs first; any event other than 22 and 24 gets no extra handling
        // here.
        super.onEventAccept(event, value);
        switch (event) {
            case 22:
                mPresenter.queryRouteList();
                break;
            case 24:
                checkVoiceStatus();
                break;
            default:
                break;
        }
    }

    /**
     * Contract for the host activity, which receives each tapped route; onAttach casts the
     * activity to this type.
     */
    public interface OnRouteItemListener {
        void onShowRouteData(RouteInfoBean bean);
    }
}
