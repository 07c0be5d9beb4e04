/*
 * Ties a VehicleEditActivity to its layout. Nine views are looked up and stored in the activity's
 * fields as their expected types. tvMode is both stored as a field and given a click listener,
 * while the three upload rows and the submit button get listeners only, and all five listeners
 * call onUploadClick. The five clickable views are kept in fields so that unbind can remove their
 * listeners after nulling every view field in the activity. A binding can be unbound only once.
 */
package com.tms.yunsu.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tms.yunsu.R;

public class VehicleEditActivity_ViewBinding implements Unbinder {
  private VehicleEditActivity target;

  private View view2131296715;

  private View view2131296483;

  private View view2131296476;

  private View view2131296474;

  private View view2131296327;

  @UiThread
  public VehicleEditActivity_ViewBinding(VehicleEditActivity target) {
    // Binds against the decor view, so the activity's content must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VehicleEditActivity_ViewBinding(final VehicleEditActivity target, View source) {
    this.target = target;

    View view;
    target.ivVehicleLicense = Utils.findRequiredViewAsType(source, R.id.ivVehicleLicense, "field 'ivVehicleLicense'", ImageView.class);
    target.llVehicleLicenseEmptyView = Utils.findRequiredViewAsType(source, R.id.llVehicleLicenseEmptyView, "field 'llVehicleLicenseEmptyView'", LinearLayout.class);
    target.llOperatingLicenseEmptyView = Utils.findRequiredViewAsType(source, R.id.llOperatingLicenseEmptyView, "field 'llOperatingLicenseEmptyView'", LinearLayout.class);
    target.ivOperatingLicense = Utils.findRequiredViewAsType(source, R.id.ivOperatingLicense, "field 'ivOperatingLicense'", ImageView.class);
    target.ivInsurance = Utils.findRequiredViewAsType(source, R.id.ivInsurance, "field 'ivInsurance'", ImageView.class);
    target.llInsuranceEmptyView = Utils.findRequiredViewAsType(source, R.id.llInsuranceEmptyView, "field 'llInsuranceEmptyView'", LinearLayout.class);
    target.etPlateNumber = Utils.findRequiredViewAsType(source, R.id.etPlateNumber, "field 'etPlateNumber'", EditText.class);
    target.tvTrayNumber = Utils.findRequiredViewAsType(source, R.id.tvTrayNumber, "field 'tvTrayNumber'", EditText.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tvLength, "field 'tvLength'", EditText.class);
    // tvMode is found once as a plain View, and castView then checks its type for the field, so
    // the same view serves as both field and click source.
    view = Utils.findRequiredView(source, R.id.tvMode, "field 'tvMode' and method 'onUploadClick'");
    target.tvMode = Utils.castView(view, R.id.tvMode, "field 'tvMode'", TextView.class);
    view2131296715 = view;
    // DebouncingOnClickListener filters out rapid repeated taps, so a quick double tap on an
    // upload row or submit reaches onUploadClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llVehicleLicenseContent, "method 'onUploadClick'");
    view2131296483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llOperatingLicenseContent, "method 'onUploadClick'");
    view2131296476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llInsuranceContent, "method 'onUploadClick'");
    view2131296474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadClick(p0);
      }
    });
    // btnSubmit shares onUploadClick with the upload rows and tvMode, and the handler branches on
    // the view id.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onUploadClick'");
    view2131296327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleEditActivity target = this.target;
    // Throws if unbind has already run, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVehicleLicense = null;
    target.llVehicleLicenseEmptyView = null;
    target.llOperatingLicenseEmptyView = null;
    target.ivOperatingLicense = null;
    target.ivInsurance = null;
    target.llInsuranceEmptyView = null;
    target.etPlateNumber = null;
    target.tvTrayNumber = null;
    target.tvLength = null;
    target.tvMode = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // an activity that is being torn down.
    view2131296715.setOnClickListener(null);
    view2131296715 = null;
    view2131296483.setOnClickListener(null);
    view2131296483 = null;
    view2131296476.setOnClickListener(null);
    view2131296476 = null;
    view2131296474.setOnClickListener(null);
    view2131296474 = null;
    view2131296327.setOnClickListener(null);
    view2131296327 = null;
  }
}
