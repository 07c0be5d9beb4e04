/*
 * Binds AddBillActivity's annotated fields to the two input fields and the photo grid in its
 * layout, and routes submit-button clicks to onSubmitClick. unbind clears those fields, detaches
 * the listener and may run only once.
 */
package com.tms.yunsu.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tms.yunsu.R;

public class AddBillActivity_ViewBinding implements Unbinder {
  private AddBillActivity target;

  /**
   * Keeps the submit button so unbind can remove its click listener.
   */
  private View view2131296327;

  @UiThread
  public AddBillActivity_ViewBinding(AddBillActivity target) {
    // Searches the whole window from the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBillActivity_ViewBinding(final AddBillActivity target, View source) {
    this.target = target;

    View view;
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.etAmount, "field 'etAmount'", EditText.class);
    target.etSummery = Utils.findRequiredViewAsType(source, R.id.etSummery, "field 'etSummery'", EditText.class);
    target.rcvPhotoList = Utils.findRequiredViewAsType(source, R.id.rcvPhotoList, "field 'rcvPhotoList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onSubmitClick'");
    view2131296327 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not submit twice.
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
    AddBillActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAmount = null;
    target.etSummery = null;
    target.rcvPhotoList = null;

    view2131296327.setOnClickListener(null);
    view2131296327 = null;
  }
}
