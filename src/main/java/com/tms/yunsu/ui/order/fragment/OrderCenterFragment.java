/*
 * Order center screen: a ViewPager of four order lists with a tab strip, plus a filler view as
 * tall as the status bar. initUI sizes the filler first. initEventAndData then gives the pager a
 * PageAdapter and attaches the tab layout, which shows the adapter's titles. Each page is an
 * OrderListFragment built for one OrderEnum status code. The page-change callbacks are registered
 * but have empty bodies.
 */
package com.tms.yunsu.ui.order.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.tms.yunsu.R;
import com.tms.yunsu.model.enums.OrderEnum;
import com.tms.yunsu.ui.base.BaseFragment;
import com.tms.yunsu.ui.order.contract.OrderCenterContract;
import com.tms.yunsu.ui.order.presenter.OrderCenterPresenter;
import com.tms.yunsu.util.StatusBarUtils;
import com.tms.yunsu.widget.CustomTabLayout;

/**
 * 订单中心页面
 */
public class OrderCenterFragment extends BaseFragment<OrderCenterPresenter>
        implements OrderCenterContract.View, ViewPager.OnPageChangeListener {


    @BindView(R.id.tab_layout) CustomTabLayout tabLayout;
    @BindView(R.id.v_fill)     View            vFill;
    @BindView(R.id.view_pager) ViewPager       pager;


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initUI() {
        super.initUI();
        // The filler takes the status bar's height, so the tabs below it start under the status
        // bar.
        ViewGroup.LayoutParams params = vFill.getLayoutParams();
        params.height = StatusBarUtils.getStatusBarHeight(getActivity());
        vFill.setLayoutParams(params);
    }

    @Override
    protected void initEventAndData() {
        initTabLayout();
    }

    private void initTabLayout() {
        pager.setHorizontalScrollBarEnabled(true);
        // With four pages and a limit of three, every page stays within reach of the current one,
        // so switching tabs keeps the other lists alive.
        pager.setOffscreenPageLimit(3);
        pager.setAdapter(new PageAdapter(getChildFragmentManager()));
        pager.addOnPageChangeListener(this);
        pager.setCurrentItem(0);
        // Runs last, once the pager already has its adapter and listener.
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_center;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private class PageAdapter extends FragmentPagerAdapter {

        /**
         * The array length fixes the page count through getCount. Index order must match getItem:
         * 0 is STATUS_YIPEIZAI, 1 STATUS_YUNSHUZHONG, 2 STATUS_YIXIEHUO and 3 STATUS_YIGUANBI.
         */
        String[] titles = {"待签约", "运输中", "已签收", "已取消"};
        public PageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return OrderListFragment.newInstance(OrderEnum.STATUS_YIPEIZAI.getCode());
            } else if (position == 1){
                return OrderListFragment.newInstance(OrderEnum.STATUS_YUNSHUZHONG.getCode());
            } else if (position == 2){
                return OrderListFragment.newInstance(OrderEnum.STATUS_YIXIEHUO.getCode());
            } else if(position == 3){
                return OrderListFragment.newInstance(OrderEnum.STATUS_YIGUANBI.getCode());
            } else {
                return OrderListFragment.newInstance(OrderEnum.STATUS_YIPEIZAI.getCode());
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // position comes from the pager and stays below getCount, so the index is in range.
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }
}
