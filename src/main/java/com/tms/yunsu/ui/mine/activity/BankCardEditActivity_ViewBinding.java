/*
 * Wires BankCardEditActivity to its layout. The constructor looks up the four input fields and the
 * submit button in the given root view, stores them on the activity, and routes button clicks
 * through a debouncing listener to onSubmitClick. unbind reverses this by clearing the fields and
 * the listener, and it may run only once.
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

public class BankCardEditActivity_ViewBinding implements Unbinder {
  private BankCardEditActivity target;

  private View view2131296327;

  @UiThread
  public BankCardEditActivity_ViewBinding(BankCardEditActivity target) {
    // Without an explicit root, lookups search the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardEditActivity_ViewBinding(final BankCardEditActivity target, View source) {
    this.target = target;

    View view;
    target.etAccountName = Utils.findRequiredViewAsType(source, R.id.etAccountName, "field 'etAccountName'", EditText.class);
    target.etAccountNo = Utils.findRequiredViewAsType(source, R.id.etAccountNo, "field 'etAccountNo'", EditText.class);
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.etBankName, "field 'etBankName'", EditText.class);
    target.etSubBranch = Utils.findRequiredViewAsType(source, R.id.etSubBranch, "field 'etSubBranch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onSubmitClick'");
    view2131296327 = view;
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
    BankCardEditActivity target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccountName = null;
    target.etAccountNo = null;
    target.etBankName = null;
    target.etSubBranch = null;

    // Dropping the listener releases the anonymous class's reference to the activity.
    view2131296327.setOnClickListener(null);
    view2131296327 = null;
  }
}
