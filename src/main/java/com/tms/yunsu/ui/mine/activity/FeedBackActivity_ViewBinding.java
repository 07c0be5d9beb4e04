/*
 * Binds FeedBackActivity's etFeedBack field and sends taps on both btnSubmit and tvServicePhone to
 * the same onClick, which tells them apart by id. unbind clears the field and both listeners and
 * may run only once.
 */
package com.tms.yunsu.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tms.yunsu.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  /**
   * The two clickable views are kept only so that unbind can remove their listeners.
   */
  private View viewSubmit;

  private View viewServicePhone;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.etFeedBack = Utils.findRequiredViewAsType(source, R.id.etFeedBack, "field 'etFeedBack'", EditText.class);
    // Both views are required: a layout missing either one fails at bind time with a message that
    // names onClick.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onClick'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same view variable is reused; the first view is already stored in viewSubmit.
    view = Utils.findRequiredView(source, R.id.tvServicePhone, "method 'onClick'");
    viewServicePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFeedBack = null;

    // Removing both listeners drops their references to the activity, so a view that outlives the
    // screen does not hold it.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewServicePhone.setOnClickListener(null);
    viewServicePhone = null;
  }
}
