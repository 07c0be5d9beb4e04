/*
 * Binds OrderContractSignActivity's many fields, covering order, cargo, driver, bank-card,
 * signature and agreement views plus a tab layout and pager. Three clickable views get debounced
 * listeners: the signature image, the submit button and the next button. All three call the same
 * onSubmitClick, so that method must tell them apart by view id. Each lookup is required, so a
 * layout lacking any of these ids fails during binding. unbind nulls every field, detaches the
 * three listeners and may run only once.
 */
package com.tms.yunsu.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tms.yunsu.R;
import com.tms.yunsu.widget.CustomTabLayout;

public class OrderContractSignActivity_ViewBinding implements Unbinder {
  private OrderContractSignActivity target;

  /**
   * The three View fields hold the clickable views, the signature image, submit and next, so
   * unbind can clear their listeners.
   */
  private View view2131296444;

  private View view2131296327;

  private View view2131296319;

  @UiThread
  public OrderContractSignActivity_ViewBinding(OrderContractSignActivity target) {
    // Uses the activity window's decor view as the root searched by every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderContractSignActivity_ViewBinding(final OrderContractSignActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and checks its class in one step, using the string to
    // describe the field in its error message.
    target.ivContractStatus = Utils.findRequiredViewAsType(source, R.id.ivContractStatus, "field 'ivContractStatus'", ImageView.class);
    target.tvWaybillId = Utils.findRequiredViewAsType(source, R.id.tvWaybillId, "field 'tvWaybillId'", TextView.class);
    target.tvFromDetail = Utils.findRequiredViewAsType(source, R.id.tvFromDetail, "field 'tvFromDetail'", TextView.class);
    target.tvToDetail = Utils.findRequiredViewAsType(source, R.id.tvToDetail, "field 'tvToDetail'", TextView.class);
    target.tvCargoInfo = Utils.findRequiredViewAsType(source, R.id.tvCargoInfo, "field 'tvCargoInfo'", TextView.class);
    target.tvFreeCost = Utils.findRequiredViewAsType(source, R.id.tvFreeCost, "field 'tvFreeCost'", TextView.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tvDeposit, "field 'tvDeposit'", TextView.class);
    target.tvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tvPlateNumber, "field 'tvPlateNumber'", TextView.class);
    target.tvDriverInfo = Utils.findRequiredViewAsType(source, R.id.tvDriverInfo, "field 'tvDriverInfo'", TextView.class);
    target.cbxAgreement = Utils.findRequiredViewAsType(source, R.id.cbxAgreement, "field 'cbxAgreement'", CheckBox.class);
    // The tab layout is the app's own CustomTabLayout type, so the layout must declare that class
    // for the check to pass.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CustomTabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'pager'", ViewPager.class);
    target.llBankCardInfo = Utils.findRequiredViewAsType(source, R.id.llBankCardInfo, "field 'llBankCardInfo'", LinearLayout.class);
    target.tvAccountNo = Utils.findRequiredViewAsType(source, R.id.tvAccountNo, "field 'tvAccountNo'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tvAccountName, "field 'tvAccountName'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
    target.llSignatureInfo = Utils.findRequiredViewAsType(source, R.id.llSignatureInfo, "field 'llSignatureInfo'", LinearLayout.class);
    // The signature image is both a bound field and a click source. It is found as a plain View
    // first so the listener can be attached, then cast for the field.
    view = Utils.findRequiredView(source, R.id.ivSignature, "field 'ivSignature' and method 'onSubmitClick'");
    // castView checks that the found view is an ImageView before storing it.
    target.ivSignature = Utils.castView(view, R.id.ivSignature, "field 'ivSignature'", ImageView.class);
    view2131296444 = view;
    // Taps on the signature image go to onSubmitClick, the same method used by the two buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick(p0);
      }
    });
    target.llContractNotSignInfo = Utils.findRequiredViewAsType(source, R.id.llContractNotSignInfo, "field 'llContractNotSignInfo'", LinearLayout.class);
    target.tvCargoName = Utils.findRequiredViewAsType(source, R.id.tvCargoName, "field 'tvCargoName'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
    target.tvPackingManner = Utils.findRequiredViewAsType(source, R.id.tvPackingManner, "field 'tvPackingManner'", TextView.class);
    target.tvHandlingType = Utils.findRequiredViewAsType(source, R.id.tvHandlingType, "field 'tvHandlingType'", TextView.class);
    // The submit button follows the same pattern: find, cast to Button, keep the view, attach a
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onSubmitClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    view2131296327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick(p0);
      }
    });
    // The next button is bound the same way and also reaches onSubmitClick.
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onSubmitClick'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    view2131296319 = view;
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
    OrderContractSignActivity target = this.target;
    // A second unbind throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset to null, so code running after unbind will see null views.
    target.ivContractStatus = null;
    target.tvWaybillId = null;
    target.tvFromDetail = null;
    target.tvToDetail = null;
    target.tvCargoInfo = null;
    target.tvFreeCost = null;
    target.tvDeposit = null;
    target.tvPlateNumber = null;
    target.tvDriverInfo = null;
    target.cbxAgreement = null;
    target.tabLayout = null;
    target.pager = null;
    target.llBankCardInfo = null;
    target.tvAccountNo = null;
    target.tvAccountName = null;
    target.tvBankName = null;
    target.llSignatureInfo = null;
    target.ivSignature = null;
    target.llContractNotSignInfo = null;
    target.tvCargoName = null;
    target.tvQuantity = null;
    target.tvPackingManner = null;
    target.tvHandlingType = null;
    target.btnSubmit = null;
    target.btnNext = null;

    // Each listener is removed before its view reference is dropped, so the buttons no longer call
    // into the activity.
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
    view2131296327.setOnClickListener(null);
    view2131296327 = null;
    view2131296319.setOnClickListener(null);
    view2131296319 = null;
  }
}
