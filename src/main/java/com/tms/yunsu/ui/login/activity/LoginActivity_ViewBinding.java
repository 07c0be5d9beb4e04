/*
 * Wires LoginActivity to its layout. It looks up each bound view, stores the typed views in the
 * activity's fields, and routes clicks on the code, login and agreement views to onClickListener
 * through debouncing listeners. It keeps its own references to the clickable views so unbind can
 * detach their listeners. A second unbind call throws.
 */
package com.tms.yunsu.ui.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tms.yunsu.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View tvGetVCodeView;
  private View btnLoginView;
  private View tvAgreementView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // This constructor searches from the window's decor view, so every view of the activity's set
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.tvGetVCode, "field 'tvGetVCode' and method 'onClickListener'");
    target.tvGetVCode = Utils.castView(view, R.id.tvGetVCode, "field 'tvGetVCode'", TextView.class);
    tvGetVCodeView = view;
    // DebouncingOnClickListener drops clicks that come too close together, so a quick double tap
    // does not fire onClickListener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    target.etMobileNumber = Utils.findRequiredViewAsType(source, R.id.etMobileNumber, "field 'etMobileNumber'", EditText.class);
    target.etVCode = Utils.findRequiredViewAsType(source, R.id.etVCode, "field 'etVCode'", EditText.class);
    target.cbxAgreement = Utils.findRequiredViewAsType(source, R.id.cbxAgreement, "field 'cbxAgreement'", CheckBox.class);
    // The login button has no field in the activity, so only the local reference is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'onClickListener'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAgreement, "method 'onClickListener'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target is cleared first, so a repeated unbind fails here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGetVCode = null;
    target.etMobileNumber = null;
    target.etVCode = null;
    target.cbxAgreement = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners after unbinding.
    tvGetVCodeView.setOnClickListener(null);
    tvGetVCodeView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
  }
}
