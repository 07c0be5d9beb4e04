/*
 * Connects OrderDetailActivity's layout to its fields and sends clicks to its handler. The second
 * constructor looks up each id under the given root view and assigns it to a field on the
 * activity. For the eleven clickable views it also keeps its own View reference and installs a
 * listener that forwards the click to target.onClickListener. unbind reverses this once: it clears
 * the activity's fields, detaches those listeners and drops every reference, and a second call
 * throws.
 */
package com.tms.yunsu.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tms.yunsu.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound. unbind sets it to null and uses that null to refuse a second
   * unbind.
   */
  private OrderDetailActivity target;

  /**
   * References to the clickable views, kept so unbind can detach their listeners. The four ll*
   * views have no field on the activity, so these fields are the binding's only handle on them.
   */
  private View btnSignContractView;
  private View btnPayView;
  private View btnSignInView;
  private View tvUploadBillView;
  private View tvAgreementView;
  private View tvPaymentView;
  private View tvSurchargeImageView;
  private View llConsignerInfoView;
  private View llConsigneeInfoView;
  private View llFromCityInfoView;
  private View llToCityInfoView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window. The activity's content view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception if the id is missing or the view is not a
    // TextView. The quoted text names the field in that error message.
    target.tvWaybillId = Utils.findRequiredViewAsType(source, R.id.tvWaybillId, "field 'tvWaybillId'", TextView.class);
    target.tvFromCityInfo = Utils.findRequiredViewAsType(source, R.id.tvFromCityInfo, "field 'tvFromCityInfo'", TextView.class);
    target.tvToCityInfo = Utils.findRequiredViewAsType(source, R.id.tvToCityInfo, "field 'tvToCityInfo'", TextView.class);
    target.tvTransportPickupTime = Utils.findRequiredViewAsType(source, R.id.tvTransportPickupTime, "field 'tvTransportPickupTime'", TextView.class);
    target.tvTransportDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tvTransportDeliveryTime, "field 'tvTransportDeliveryTime'", TextView.class);
    target.tvConsignerName = Utils.findRequiredViewAsType(source, R.id.tvConsignerName, "field 'tvConsignerName'", TextView.class);
    target.tvConsignerPhone = Utils.findRequiredViewAsType(source, R.id.tvConsignerPhone, "field 'tvConsignerPhone'", TextView.class);
    target.tvFromDetail = Utils.findRequiredViewAsType(source, R.id.tvFromDetail, "field 'tvFromDetail'", TextView.class);
    target.tvToDetail = Utils.findRequiredViewAsType(source, R.id.tvToDetail, "field 'tvToDetail'", TextView.class);
    target.tvConsigneeName = Utils.findRequiredViewAsType(source, R.id.tvConsigneeName, "field 'tvConsigneeName'", TextView.class);
    target.tvConsigneePhone = Utils.findRequiredViewAsType(source, R.id.tvConsigneePhone, "field 'tvConsigneePhone'", TextView.class);
    target.tvFreeCost = Utils.findRequiredViewAsType(source, R.id.tvFreeCost, "field 'tvFreeCost'", TextView.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tvDeposit, "field 'tvDeposit'", TextView.class);
    target.tvDepositStatus = Utils.findRequiredViewAsType(source, R.id.tvDepositStatus, "field 'tvDepositStatus'", TextView.class);
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tvPublishTime, "field 'tvPublishTime'", TextView.class);
    target.tvCargoName = Utils.findRequiredViewAsType(source, R.id.tvCargoName, "field 'tvCargoName'", TextView.class);
    target.tvPackingManner = Utils.findRequiredViewAsType(source, R.id.tvPackingManner, "field 'tvPackingManner'", TextView.class);
    target.tvHandlingType = Utils.findRequiredViewAsType(source, R.id.tvHandlingType, "field 'tvHandlingType'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
    // A scratch variable reused for each clickable view found below.
    View view;
    // Clickable views are found once as a plain View and then cast. The message names both the
    // field and the handler method, so a failed lookup says which binding broke.
    view = Utils.findRequiredView(source, R.id.btnSignContract, "field 'btnSignContract' and method 'onClickListener'");
    target.btnSignContract = Utils.castView(view, R.id.btnSignContract, "field 'btnSignContract'", TextView.class);
    // Kept so unbind can later remove this listener.
    btnSignContractView = view;
    // DebouncingOnClickListener delivers the click through doClick rather than onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven listeners call the same method and pass the clicked view, so the activity has
        // to tell the sources apart from that argument.
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPay, "field 'btnPay' and method 'onClickListener'");
    target.btnPay = Utils.castView(view, R.id.btnPay, "field 'btnPay'", TextView.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSignIn, "field 'btnSignIn' and method 'onClickListener'");
    target.btnSignIn = Utils.castView(view, R.id.btnSignIn, "field 'btnSignIn'", TextView.class);
    btnSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUploadBill, "field 'tvUploadBill' and method 'onClickListener'");
    target.tvUploadBill = Utils.castView(view, R.id.tvUploadBill, "field 'tvUploadBill'", TextView.class);
    tvUploadBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAgreement, "field 'tvAgreement' and method 'onClickListener'");
    target.tvAgreement = Utils.castView(view, R.id.tvAgreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPayment, "field 'tvPayment' and method 'onClickListener'");
    target.tvPayment = Utils.castView(view, R.id.tvPayment, "field 'tvPayment'", TextView.class);
    tvPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    // The surcharge container and its amount text are bound as fields only and get no click
    // handler.
    target.rlSurchargeInfo = Utils.findRequiredViewAsType(source, R.id.rlSurchargeInfo, "field 'rlSurchargeInfo'", RelativeLayout.class);
    target.tvAppSurcharge = Utils.findRequiredViewAsType(source, R.id.tvAppSurcharge, "field 'tvAppSurcharge'", TextView.class);
    // Only the surcharge image text in this block is clickable, unlike the two views bound just
    // above it.
    view = Utils.findRequiredView(source, R.id.tvSurchargeImage, "field 'tvSurchargeImage' and method 'onClickListener'");
    target.tvSurchargeImage = Utils.castView(view, R.id.tvSurchargeImage, "field 'tvSurchargeImage'", TextView.class);
    tvSurchargeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    // These four layout rows bind only a click handler and set no activity field, so only
    // llConsignerInfoView and its siblings refer to them.
    view = Utils.findRequiredView(source, R.id.llConsignerInfo, "method 'onClickListener'");
    llConsignerInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llConsigneeInfo, "method 'onClickListener'");
    llConsigneeInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llFromCityInfo, "method 'onClickListener'");
    llFromCityInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llToCityInfo, "method 'onClickListener'");
    llToCityInfoView = view;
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
    // Takes a local copy first, so the activity's fields can still be cleared after this.target is
    // set to null.
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any code in the activity that reads these fields gets null, so it must not
    // touch views after unbind.
    target.tvWaybillId = null;
    target.tvFromCityInfo = null;
    target.tvToCityInfo = null;
    target.tvTransportPickupTime = null;
    target.tvTransportDeliveryTime = null;
    target.tvConsignerName = null;
    target.tvConsignerPhone = null;
    target.tvFromDetail = null;
    target.tvToDetail = null;
    target.tvConsigneeName = null;
    target.tvConsigneePhone = null;
    target.tvFreeCost = null;
    target.tvDeposit = null;
    target.tvDepositStatus = null;
    target.tvPublishTime = null;
    target.tvCargoName = null;
    target.tvPackingManner = null;
    target.tvHandlingType = null;
    target.tvQuantity = null;
    target.btnSignContract = null;
    target.btnPay = null;
    target.btnSignIn = null;
    target.tvUploadBill = null;
    target.tvAgreement = null;
    target.tvPayment = null;
    target.rlSurchargeInfo = null;
    target.tvAppSurcharge = null;
    target.tvSurchargeImage = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the activity. Each View field is then nulled.
    btnSignContractView.setOnClickListener(null);
    btnSignContractView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    btnSignInView.setOnClickListener(null);
    btnSignInView = null;
    tvUploadBillView.setOnClickListener(null);
    tvUploadBillView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvPaymentView.setOnClickListener(null);
    tvPaymentView = null;
    tvSurchargeImageView.setOnClickListener(null);
    tvSurchargeImageView = null;
    llConsignerInfoView.setOnClickListener(null);
    llConsignerInfoView = null;
    llConsigneeInfoView.setOnClickListener(null);
    llConsigneeInfoView = null;
    llFromCityInfoView.setOnClickListener(null);
    llFromCityInfoView = null;
    llToCityInfoView.setOnClickListener(null);
    llToCityInfoView = null;
  }
}
