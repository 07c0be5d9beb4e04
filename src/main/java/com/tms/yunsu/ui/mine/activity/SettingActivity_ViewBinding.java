/*
 * Finds the four setting rows in the given view tree and sends a click on any of them to
 * onItemClick, which switches on the view's id. The activity has no view fields, so unbind only
 * removes the four listeners and drops their references. Calling unbind twice throws.
 */
package com.tms.yunsu.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tms.yunsu.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * One field per row, kept only so unbind can reach each view and remove its listener.
   */
  private View viewAboutUs;

  private View viewTransportAgreement;

  private View viewRegisterAgreement;

  private View viewFeedBack;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A missing row makes binding fail at once, with a message naming onItemClick, so every id
    // used by the activity must exist in activity_setting.
    view = Utils.findRequiredView(source, R.id.tvAboutUs, "method 'onItemClick'");
    viewAboutUs = view;
    // The debouncing listener drops a click that comes too soon after another, so a quick double
    // tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    // The view variable is reused for each row, and each row's own field keeps the reference.
    view = Utils.findRequiredView(source, R.id.tvTransportAgreement, "method 'onItemClick'");
    viewTransportAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegisterAgreement, "method 'onItemClick'");
    viewRegisterAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFeedBack, "method 'onItemClick'");
    viewFeedBack = view;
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
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener is set to null before its field is dropped, so the rows no longer reference
    // the activity.
    viewAboutUs.setOnClickListener(null);
    viewAboutUs = null;
    viewTransportAgreement.setOnClickListener(null);
    viewTransportAgreement = null;
    viewRegisterAgreement.setOnClickListener(null);
    viewRegisterAgreement = null;
    viewFeedBack.setOnClickListener(null);
    viewFeedBack = null;
  }
}
