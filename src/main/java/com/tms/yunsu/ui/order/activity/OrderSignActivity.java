/*
 * Sets up the order signing screen, which has two tabs. The TransportInfoBean passed in through
 * the intent is stored in infoBean. A ViewPager, whose adapter builds one fragment per tab from
 * infoBean.getId(), is then attached to a CustomTabLayout. The adapter reads infoBean when the
 * pager asks for a page, so infoBean must be set before the pager requests its first fragment.
 */
package com.tms.yunsu.ui.order.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.tms.yunsu.R;
import com.tms.yunsu.model.bean.ConsigneeSignInfoBean;
import com.tms.yunsu.model.bean.TransportInfoBean;
import com.tms.yunsu.model.bean.UploadImageBean;
import com.tms.yunsu.ui.base.BaseActivity;
import com.tms.yunsu.ui.order.contract.OrderSignContract;
import com.tms.yunsu.ui.order.fragment.SignForConsigneeFragment;
import com.tms.yunsu.ui.order.fragment.SignForDriverFragment;
import com.tms.yunsu.ui.order.presenter.OrderSignPresenter;
import com.tms.yunsu.widget.CustomTabLayout;

public class OrderSignActivity extends BaseActivity<OrderSignPresenter> implements
        OrderSignContract.View, ViewPager.OnPageChangeListener {

    /**
     * Extra key shared by start, which writes the bean, and initEventAndData, which reads it back.
     */
    private static String INTENT_DETAIL_KEY = "intent_detail_key";

    /**
     * The order being signed, read from the intent. Both pages take its id.
     */
    private TransportInfoBean infoBean;

    @BindView(R.id.view_pager)
    ViewPager pager;

    @BindView(R.id.tab_layout)
    CustomTabLayout tabLayout;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * When called from an Activity, the screen is opened for a result with request code 2. From
     * any other Context it is started normally, and no result comes back to the caller.
     */
    public static void start(Context context, TransportInfoBean infoBean) {
        Intent starter = new Intent(context, OrderSignActivity.class);
        starter.putExtra(INTENT_DETAIL_KEY, infoBean);
        if (context instanceof Activity) {
            // request 2: the order detail reloads once the sign is submitted (RESULT_OK)
            ((Activity) context).startActivityForResult(starter, 2);
        } else {
            context.startActivity(starter);
        }
    }

    @Override
    protected void initEventAndData() {
        //从intent中获取运单信息
        infoBean = (TransportInfoBean) getIntent().getSerializableExtra(INTENT_DETAIL_KEY);
    }

    @Override
    public void initUI() {
        super.initUI();
        setTitle("签收");
        initTabLayout();
    }

    private void initTabLayout() {
        pager.setHorizontalScrollBarEnabled(true);
        // With only two pages, a limit of 3 keeps both fragments alive whichever tab is showing.
        pager.setOffscreenPageLimit(3); //预加载3个tab
        // Uses the activity's own fragment manager, so the page fragments belong to this activity.
        PageAdapter pageAdapter = new PageAdapter(getSupportFragmentManager());
        pager.setAdapter(pageAdapter);
        pager.addOnPageChangeListener(this);
        // Starts on page 0, the electronic signing tab.
        pager.setCurrentItem(0);
        // Runs after setAdapter, so the tabs take their count and labels from the adapter's
        // getPageTitle.
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_sign;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void takePhoto() {

    }

    @Override
    public void selectPhoto() {

    }

    @Override
    public void setUploadImageData(UploadImageBean imageBean) {

    }

    @Override
    public void setConsigneeSignData(ConsigneeSignInfoBean signInfoBean) {

    }

    @Override
    public void successSendDriverSignData() {

    }

    /**
     * The titles array drives the page count, so getCount returns 2 and page titles follow the
     * array's order.
     */
    private class PageAdapter extends FragmentPagerAdapter {
        String[] titles = new String[]{
                "电子签收",
                "拍照签收"
        };

        public PageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 gives the consignee fragment and position 1 the driver fragment. Any
            // other position falls back to the consignee one, but with two titles the pager only
            // asks for 0 and 1.
            if (position == 0) {
                return SignForConsigneeFragment.newInstance(infoBean.getId());
            } else if (position == 1) {
                return SignForDriverFragment.newInstance(infoBean.getId());
            } else {
                return SignForConsigneeFragment.newInstance(infoBean.getId());
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // An index outside 0..1 would throw. The pager only asks for positions below getCount.
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }

}
