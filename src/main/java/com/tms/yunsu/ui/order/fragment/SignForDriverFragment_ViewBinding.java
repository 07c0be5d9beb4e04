/*
 * Binds the driver fragment's photo grid and routes submit-button clicks to onSubmitClick through
 * a debouncing listener. unbind clears the field and the listener again, and it works only once.
 */
package com.tms.yunsu.ui.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tms.yunsu.R;

public class SignForDriverFragment_ViewBinding implements Unbinder {
  private SignForDriverFragment target;

  /**
   * Kept only so that unbind can remove its listener.
   */
  private View btnSubmitView;

  @UiThread
  public SignForDriverFragment_ViewBinding(final SignForDriverFragment target, View source) {
    this.target = target;

    View view;
    target.rcvPhotoList = Utils.findRequiredViewAsType(source, R.id.rcvPhotoList, "field 'rcvPhotoList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onSubmitClick'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSubmitClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignForDriverFragment target = this.target;
    // A repeated unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvPhotoList = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
