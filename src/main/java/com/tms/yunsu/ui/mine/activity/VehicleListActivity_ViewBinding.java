/*
 * Binds the vehicle list screen's list, empty-data layout and refresh layout to the activity's
 * fields, and sends clicks on the add button to onAddClick. unbind clears all of it. The
 * one-argument constructor searches the window's decor view; the other searches any root view it
 * is given. unbind may run only once, because a second call throws once target has been cleared.
 */
package com.tms.yunsu.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tms.yunsu.R;

public class VehicleListActivity_ViewBinding implements Unbinder {
  private VehicleListActivity target;

  /**
   * Kept so that unbind can remove the click listener from the add button.
   */
  private View view7f090034;

  @UiThread
  public VehicleListActivity_ViewBinding(VehicleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VehicleListActivity_ViewBinding(final VehicleListActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife throws if no view with this id exists under source, or if it has another type.
    // The quoted text names the field in that error.
    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btnAdd, "method 'onAddClick'");
    view7f090034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleListActivity target = this.target;
    // Clearing target first means a second unbind fails at once and the fields are never nulled
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvContent = null;
    target.layoutNoData = null;
    target.refreshLayout = null;

    view7f090034.setOnClickListener(null);
    view7f090034 = null;
  }
}
