/*
 * Binds OrderSignActivity's pager and tab layout by id when constructed and clears both fields on
 * unbind. It installs no click handlers. The first constructor searches the window's decor view.
 * unbind works only once, and a second call throws IllegalStateException.
 */
package com.tms.yunsu.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tms.yunsu.R;
import com.tms.yunsu.widget.CustomTabLayout;

public class OrderSignActivity_ViewBinding implements Unbinder {
  private OrderSignActivity target;

  @UiThread
  public OrderSignActivity_ViewBinding(OrderSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSignActivity_ViewBinding(OrderSignActivity target, View source) {
    this.target = target;

    // Fails if either id is missing or is not of the stated view type.
    target.pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'pager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CustomTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSignActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.tabLayout = null;
  }
}
