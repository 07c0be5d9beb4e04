/*
 * Binds the consignee fragment's views. The two upload tiles and the generate button get click
 * listeners that call onSignClick, and unbind clears the fields and listeners again.
 */
package com.tms.yunsu.ui.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tms.yunsu.R;

public class SignForConsigneeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds it null and throws.
   */
  private SignForConsigneeFragment target;

  private View rlUpload1View;
  private View rlUpload2View;
  private View btnGenerateSignCodeView;

  @UiThread
  public SignForConsigneeFragment_ViewBinding(final SignForConsigneeFragment target,
      View source) {
    this.target = target;

    View view;
    // The description names the field and method in the exception thrown when the layout lacks
    // this view.
    view = Utils.findRequiredView(source, R.id.rlUpload1, "field 'rlUpload1' and method 'onSignClick'");
    target.rlUpload1 = Utils.castView(view, R.id.rlUpload1, "field 'rlUpload1'", RelativeLayout.class);
    rlUpload1View = view;
    // ButterKnife's debouncing listener ignores a click that comes right after another one, so a
    // double tap does not start two permission checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSignClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlUpload2, "field 'rlUpload2' and method 'onSignClick'");
    target.rlUpload2 = Utils.castView(view, R.id.rlUpload2, "field 'rlUpload2'", RelativeLayout.class);
    rlUpload2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSignClick(clicked);
      }
    });
    target.llUnloadCargoContent = Utils.findRequiredViewAsType(source, R.id.llUnloadCargoContent, "field 'llUnloadCargoContent'", LinearLayout.class);
    target.ivUnloadPic = Utils.findRequiredViewAsType(source, R.id.ivUnloadPic, "field 'ivUnloadPic'", ImageView.class);
    target.llCarContent = Utils.findRequiredViewAsType(source, R.id.llCarContent, "field 'llCarContent'", LinearLayout.class);
    target.ivCarPic = Utils.findRequiredViewAsType(source, R.id.ivCarPic, "field 'ivCarPic'", ImageView.class);
    // The button gets only a listener and no field, since the fragment never refers to it
    // directly.
    view = Utils.findRequiredView(source, R.id.btnGenerateSignCode, "method 'onSignClick'");
    btnGenerateSignCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSignClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignForConsigneeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call fails at the null check above.
    this.target = null;

    target.rlUpload1 = null;
    target.rlUpload2 = null;
    target.llUnloadCargoContent = null;
    target.ivUnloadPic = null;
    target.llCarContent = null;
    target.ivCarPic = null;

    // Listeners are removed so the views no longer hold the fragment after unbinding.
    rlUpload1View.setOnClickListener(null);
    rlUpload1View = null;
    rlUpload2View.setOnClickListener(null);
    rlUpload2View = null;
    btnGenerateSignCodeView.setOnClickListener(null);
    btnGenerateSignCodeView = null;
  }
}
