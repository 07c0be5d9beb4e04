/*
 * Binds the fragment's six annotated view fields to views found in the inflated layout and routes
 * clicks on three of those views to onAddNewClick through debouncing listeners. The constructor
 * fills the fields and keeps each clicked view in its own field so unbind can detach its listener
 * later. unbind nulls every field and listener and refuses a second call, which leaves the
 * fragment's view fields null; the fragment's null checks rely on that.
 */
package com.tms.yunsu.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tms.yunsu.R;

public class DistributionFragment_ViewBinding implements Unbinder {
  private DistributionFragment target;

  private View view2131296754;

  private View view2131296698;

  private View view2131296310;

  @UiThread
  public DistributionFragment_ViewBinding(final DistributionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is missing from
    // the layout, so the layout must contain every bound id.
    view = Utils.findRequiredView(source, R.id.tvVoiceStatus, "field 'tvVoiceStatus' and method 'onAddNewClick'");
    target.tvVoiceStatus = Utils.castView(view, R.id.tvVoiceStatus, "field 'tvVoiceStatus'", TextView.class);
    view2131296754 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
    // double tap does not run onAddNewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddNewClick(v);
      }
    });
    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.vFill = Utils.findRequiredView(source, R.id.v_fill, "field 'vFill'");
    view = Utils.findRequiredView(source, R.id.tvEditMode, "field 'tvEditMode' and method 'onAddNewClick'");
    target.tvEditMode = Utils.castView(view, R.id.tvEditMode, "field 'tvEditMode'", TextView.class);
    view2131296698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddNewClick(v);
      }
    });
    // btnAddNewRoute has a click binding but no field, so this view is kept only to clear its
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.btnAddNewRoute, "method 'onAddNewClick'");
    view2131296310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddNewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionFragment target = this.target;
    // Clearing target first makes a repeated unbind throw instead of touching the views a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVoiceStatus = null;
    target.rcvContent = null;
    target.layoutNoData = null;
    target.refreshLayout = null;
    target.vFill = null;
    target.tvEditMode = null;

    view2131296754.setOnClickListener(null);
    view2131296754 = null;
    view2131296698.setOnClickListener(null);
    view2131296698 = null;
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
  }
}
