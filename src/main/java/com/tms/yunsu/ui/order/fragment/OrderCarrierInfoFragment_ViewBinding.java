/*
 * Connects the driver name and phone text views of OrderCarrierInfoFragment to the inflated
 * layout, and clears them again on unbind.
 */
package com.tms.yunsu.ui.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tms.yunsu.R;

public class OrderCarrierInfoFragment_ViewBinding implements Unbinder {
  private OrderCarrierInfoFragment target;

  @UiThread
  public OrderCarrierInfoFragment_ViewBinding(OrderCarrierInfoFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout has no view with that id or the view is not a TextView, so
    // the layout and the fields must stay in step.
    target.tvDriverInfo = Utils.findRequiredViewAsType(source, R.id.tvDriverInfo, "field 'tvDriverInfo'", TextView.class);
    target.tvDriverPhone = Utils.findRequiredViewAsType(source, R.id.tvDriverPhone, "field 'tvDriverPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCarrierInfoFragment target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDriverInfo = null;
    target.tvDriverPhone = null;
  }
}
