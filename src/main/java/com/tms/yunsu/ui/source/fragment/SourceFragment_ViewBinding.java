/*
 * Connects SourceFragment's annotated fields and its click handler to views found under a given
 * root view, and disconnects them again in unbind. The constructor looks up each required view,
 * checks its type and stores it in the target. Each of the five clickable views gets a debouncing
 * listener that forwards to onClickListener. Those views are also kept in fields so unbind can
 * remove their listeners. unbind may run only once per binding.
 */
package com.tms.yunsu.ui.source.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tms.yunsu.R;

public class SourceFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks the binding as already cleared.
   */
  private SourceFragment target;

  private View tvStartClickView;
  private View tvEndClickView;
  private View ivSwitchAddressClickView;
  private View ibnResetStartCityClickView;
  private View ibnResetEndCityClickView;

  @UiThread
  public SourceFragment_ViewBinding(final SourceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and its message names the
    // field.
    target.vFill = Utils.findRequiredView(source, R.id.v_fill, "field 'vFill'");
    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The same view becomes both the field value and the click source. castView throws if it is
    // not a TextView.
    view = Utils.findRequiredView(source, R.id.tvStart, "field 'tvStart' and method 'onClickListener'");
    target.tvStart = Utils.castView(view, R.id.tvStart, "field 'tvStart'", TextView.class);
    tvStartClickView = view;
    // DebouncingOnClickListener ignores quick repeat clicks. This stops a double tap from, for
    // example, opening a picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEnd, "field 'tvEnd' and method 'onClickListener'");
    target.tvEnd = Utils.castView(view, R.id.tvEnd, "field 'tvEnd'", TextView.class);
    tvEndClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSwitchAddress, "field 'ivSwitchAddress' and method 'onClickListener'");
    target.ivSwitchAddress = Utils.castView(view, R.id.ivSwitchAddress, "field 'ivSwitchAddress'", ImageView.class);
    ivSwitchAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibnResetStartCity, "field 'ibnResetStartCity' and method 'onClickListener'");
    target.ibnResetStartCity = Utils.castView(view, R.id.ibnResetStartCity, "field 'ibnResetStartCity'", ImageButton.class);
    ibnResetStartCityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibnResetEndCity, "field 'ibnResetEndCity' and method 'onClickListener'");
    target.ibnResetEndCity = Utils.castView(view, R.id.ibnResetEndCity, "field 'ibnResetEndCity'", ImageButton.class);
    ibnResetEndCityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SourceFragment target = this.target;
    // A second unbind call fails loudly instead of clearing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment does not keep destroyed views. This is why
    // stopRefreshLayoutAnim checks refreshLayout for null.
    target.vFill = null;
    target.rcvContent = null;
    target.layoutNoData = null;
    target.refreshLayout = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.ivSwitchAddress = null;
    target.ibnResetStartCity = null;
    target.ibnResetEndCity = null;

    // Removes each listener because it captures the fragment, then drops the stored view.
    tvStartClickView.setOnClickListener(null);
    tvStartClickView = null;
    tvEndClickView.setOnClickListener(null);
    tvEndClickView = null;
    ivSwitchAddressClickView.setOnClickListener(null);
    ivSwitchAddressClickView = null;
    ibnResetStartCityClickView.setOnClickListener(null);
    ibnResetStartCityClickView = null;
    ibnResetEndCityClickView.setOnClickListener(null);
    ibnResetEndCityClickView = null;
  }
}
