/*
 * Hosts the four bottom tabs as fragments in one container and switches between them with show and
 * hide instead of replacing them. initUI wires the tab views and marks tab 0, but no fragment is
 * attached until the presenter reports the regions ready through successInitAreaData, or sends an
 * error through showErrorMsg. At that point selectTab runs again for whichever tab is current.
 * Alongside the region load, the activity asks the presenter for the audit status and prompts for
 * verification when told to.
 */
package com.tms.yunsu;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import com.tms.yunsu.model.bean.RouteInfoBean;
import com.tms.yunsu.ui.base.BaseActivity;
import com.tms.yunsu.ui.dialog.AlertDialog;
import com.tms.yunsu.ui.home.fragment.DistributionFragment;
import com.tms.yunsu.ui.main.contract.MainContract;
import com.tms.yunsu.ui.main.presenter.MainPresenter;
import com.tms.yunsu.ui.mine.activity.UserAuditActivity;
import com.tms.yunsu.ui.mine.fragment.MineFragment;
import com.tms.yunsu.ui.order.fragment.OrderCenterFragment;
import com.tms.yunsu.ui.source.fragment.SourceFragment;

/**
 * 首页：货源大厅、常跑线路、订单中心、我的 四个页签
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View, DistributionFragment.OnRouteItemListener {

    /**
     * Fragment tags, in the same order as tabViews and the cases of newTab, so index i names the
     * same tab in all three.
     */
    private static final String[] TAGS = {"tab_source", "tab_distribution", "tab_order_center", "tab_mine"};

    private TextView[] tabViews;
    /**
     * Kept up to date even before the pages are added, so a tab tapped during loading is the one
     * shown once they are.
     */
    private int currentTab;
    /**
     * The pages are added once the regions are in the local store, so the hall's area pickers are
     * built from the full region list.
     */
    private boolean isAreaReady;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initUI() {
        super.initUI();
        tabViews = new TextView[]{findViewById(R.id.tvTabSource), findViewById(R.id.tvTabDistribution),
                findViewById(R.id.tvTabOrderCenter), findViewById(R.id.tvTabMine)};
        for (int i = 0; i < tabViews.length; i++) {
            // The lambda captures this per-iteration copy, because i itself is not effectively
            // final.
            final int index = i;
            tabViews[i].setOnClickListener(v -> selectTab(index));
        }
        selectTab(0);
    }

    @Override
    protected void initEventAndData() {
        // The region load decides when the pages appear; the audit check runs beside it and may
        // open the prompt.
        mPresenter.initAreaData();
        mPresenter.checkAuditStatus();
    }

    @Override
    public void successInitAreaData() {
        isAreaReady = true;
        selectTab(currentTab);
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // The region download failed: the pages still open, with empty area pickers.
        successInitAreaData();
    }

    @Override
    public void showAuditDialog(boolean flag) {
        // false means no prompt is needed.
        if (!flag) {
            return;
        }
        AlertDialog alertDialog = new AlertDialog(this);
        alertDialog.setTextView("您需要先通过实名认证，是否立即认证？");
        // Only the two buttons close the prompt.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setSureButton("立即认证", (dialog, which) -> {
            UserAuditActivity.start(this);
            dialog.dismiss();
        });
        alertDialog.setCancelButton("暂不认证", (dialog, which) -> dialog.dismiss());
        alertDialog.show();
    }

    /**
     * A tapped route shows the hall; DistributionFragment sends the route itself as RxBus event 7,
     * which the hall filters by.
     */
    @Override
    public void onShowRouteData(RouteInfoBean bean) {
        selectTab(0);
    }

    /**
     * Always moves the highlight, but leaves the fragments alone until isAreaReady. Each fragment
     * is created under its tag on its first selection and is then kept and hidden, so its state
     * survives tab switches. For example, a first visit to tab 2 from tab 0 adds the order-center
     * page and hides the hall page.
     */
    private void selectTab(int index) {
        currentTab = index;
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setSelected(i == index);
        }
        if (!isAreaReady) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < TAGS.length; i++) {
            Fragment fragment = fm.findFragmentByTag(TAGS[i]);
            if (i == index && fragment == null) {
                ft.add(R.id.flMainContent, newTab(i), TAGS[i]);
            } else if (i == index) {
                ft.show(fragment);
            } else if (fragment != null) {
                ft.hide(fragment);
            }
        }
        // Runs the transaction at once, so a selectTab right after this one finds the fragment by
        // its tag instead of adding a second copy. Allowing state loss avoids an exception when
        // this runs after the state has been saved.
        ft.commitNowAllowingStateLoss();
    }

    private Fragment newTab(int index) {
        switch (index) {
            case 0:
                return new SourceFragment();
            case 1:
                return new DistributionFragment();
            case 2:
                return new OrderCenterFragment();
            // Any index from 3 up gives the mine page.
            default:
                return new MineFragment();
        }
    }
}
