/*
 * Connects the pager, tab layout and status-bar filler of OrderCenterFragment to the inflated
 * layout, and sets them to null on unbind so the fragment keeps no views afterwards.
 */
package com.tms.yunsu.ui.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tms.yunsu.R;
import com.tms.yunsu.widget.CustomTabLayout;

public class OrderCenterFragment_ViewBinding implements Unbinder {
  private OrderCenterFragment target;

  @UiThread
  public OrderCenterFragment_ViewBinding(OrderCenterFragment target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'pager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CustomTabLayout.class);
    // vFill is looked up as a plain View because initUI only changes its layout params.
    target.vFill = Utils.findRequiredView(source, R.id.v_fill, "field 'vFill'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCenterFragment target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.tabLayout = null;
    target.vFill = null;
  }
}
