/*
 * Connects DriverEditActivity's four form fields to their views by id and routes taps on btnSubmit
 * to onSubmitClick. unbind undoes both steps, nulling the fields and removing the listener, and
 * may run only once.
 */
package com.tms.yunsu.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tms.yunsu.R;

public class DriverEditActivity_ViewBinding implements Unbinder {
  private DriverEditActivity target;

  /**
   * The submit button has no field in the activity, so it is kept here for unbind to detach its
   * listener.
   */
  private View viewSubmit;

  @UiThread
  public DriverEditActivity_ViewBinding(DriverEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverEditActivity_ViewBinding(final DriverEditActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.etRealName, "field 'etRealName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.etIdCard, "field 'etIdCard'", EditText.class);
    target.rbnMale = Utils.findRequiredViewAsType(source, R.id.rbnMale, "field 'rbnMale'", RadioButton.class);
    // The description names the method, so a layout without btnSubmit fails with a message that
    // points at onSubmitClick.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onSubmitClick'");
    viewSubmit = view;
    // The debouncing listener ignores a click that follows another too closely, which keeps a fast
    // double tap from sending the same driver twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etRealName = null;
    target.etIdCard = null;
    target.rbnMale = null;

    // Removing the listener drops the button's hold on the listener and, through it, on the
    // activity.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
