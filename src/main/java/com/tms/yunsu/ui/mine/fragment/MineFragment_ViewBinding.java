/*
 * Connects MineFragment's annotated view fields and its click handler to views in the inflated
 * layout, and undoes that in unbind. The constructor looks up each view by id, fills five fields
 * and attaches a debouncing click listener to five clickable views. Every listener forwards to
 * onItemClick. The clickable views are kept in fields only so that unbind can remove their
 * listeners. unbind can succeed once per binding.
 */
package com.tms.yunsu.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tms.yunsu.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind. A null value marks the binding as already released.
   */
  private MineFragment target;

  private View view2131296718;

  private View view2131296717;

  private View view2131296716;

  private View view2131296732;

  private View view2131296318;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.vFill = Utils.findRequiredView(source, R.id.v_fill, "field 'vFill'");
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvMobileNo = Utils.findRequiredViewAsType(source, R.id.tvMobileNo, "field 'tvMobileNo'", TextView.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
    // btnLoginOut is both a bound field and a click target, so one lookup is cast to Button and
    // also given a listener.
    view = Utils.findRequiredView(source, R.id.btnLoginOut, "field 'btnLogout' and method 'onItemClick'");
    target.btnLogout = Utils.castView(view, R.id.btnLoginOut, "field 'btnLogout'", Button.class);
    view2131296318 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not run
    // onItemClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMyDriver, "method 'onItemClick'");
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMyCar, "method 'onItemClick'");
    view2131296717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMyBankCard, "method 'onItemClick'");
    view2131296716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSetting, "method 'onItemClick'");
    view2131296732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call throws IllegalStateException instead of clearing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vFill = null;
    target.tvUserName = null;
    target.tvMobileNo = null;
    target.imgHeader = null;
    target.btnLogout = null;

    // Removing the listeners drops the anonymous classes that capture target, so the view tree no
    // longer holds a reference to the fragment.
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131296717.setOnClickListener(null);
    view2131296717 = null;
    view2131296716.setOnClickListener(null);
    view2131296716 = null;
    view2131296732.setOnClickListener(null);
    view2131296732 = null;
    view2131296318.setOnClickListener(null);
    view2131296318 = null;
  }
}
