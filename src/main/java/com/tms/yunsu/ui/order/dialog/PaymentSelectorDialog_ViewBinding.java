/*
 * Connects PaymentSelectorDialog to its layout. It finds tvPayment and ibtnService by id and
 * writes them into the dialog's fields. Clicks on ibtnService and tv_next go to onClick through
 * DebouncingOnClickListener, and check changes on rbnWechatPay and rbnAliPay go straight to
 * onChooseC. unbind clears the fields and every listener.
 */
package com.tms.yunsu.ui.order.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tms.yunsu.R;

public class PaymentSelectorDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private PaymentSelectorDialog target;

  /**
   * This field and the three below keep the four views that get listeners, so unbind can remove
   * them.
   */
  private View view2131296421;

  private View view2131296540;

  private View view2131296541;

  private View view2131296761;

  @UiThread
  public PaymentSelectorDialog_ViewBinding(PaymentSelectorDialog target) {
    // Uses the window's decor view as the lookup root, so the dialog's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentSelectorDialog_ViewBinding(final PaymentSelectorDialog target, View source) {
    this.target = target;

    View view;
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tvPayment, "field 'tvPayment'", TextView.class);
    // ibtnService is both a bound field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.ibtnService, "field 'ibtnService' and method 'onClick'");
    target.ibtnService = Utils.castView(view, R.id.ibtnService, "field 'ibtnService'", ImageButton.class);
    view2131296421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio views are cast to CompoundButton to take a check listener. A view of another type
    // would throw here. Check events are not debounced, unlike the clicks.
    view = Utils.findRequiredView(source, R.id.rbnWechatPay, "method 'onChooseC'");
    view2131296541 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onChooseC(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbnAliPay, "method 'onChooseC'");
    view2131296540 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onChooseC(p0, p1);
      }
    });
    // tv_next gets only the click listener; the dialog has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    view2131296761 = view;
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
    PaymentSelectorDialog target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayment = null;
    target.ibtnService = null;

    // Clearing the click and check listeners drops the anonymous classes that capture target.
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
    ((CompoundButton) view2131296541).setOnCheckedChangeListener(null);
    view2131296541 = null;
    ((CompoundButton) view2131296540).setOnCheckedChangeListener(null);
    view2131296540 = null;
    view2131296761.setOnClickListener(null);
    view2131296761 = null;
  }
}
