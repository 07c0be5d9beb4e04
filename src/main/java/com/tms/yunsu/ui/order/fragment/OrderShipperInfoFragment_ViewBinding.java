/*
 * Connects the company, consigner name and consigner phone text views of OrderShipperInfoFragment
 * to the inflated layout, and clears all three on unbind so the fragment keeps no views
 * afterwards.
 */
package com.tms.yunsu.ui.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tms.yunsu.R;

public class OrderShipperInfoFragment_ViewBinding implements Unbinder {
  private OrderShipperInfoFragment target;

  @UiThread
  public OrderShipperInfoFragment_ViewBinding(OrderShipperInfoFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not a TextView, so
    // the layout and the fields must stay in step.
    target.tvFromCompany = Utils.findRequiredViewAsType(source, R.id.tvFromCompany, "field 'tvFromCompany'", TextView.class);
    target.tvConsignerName = Utils.findRequiredViewAsType(source, R.id.tvConsignerName, "field 'tvConsignerName'", TextView.class);
    target.tvConsignerPhone = Utils.findRequiredViewAsType(source, R.id.tvConsignerPhone, "field 'tvConsignerPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderShipperInfoFragment target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFromCompany = null;
    target.tvConsignerName = null;
    target.tvConsignerPhone = null;
  }
}
