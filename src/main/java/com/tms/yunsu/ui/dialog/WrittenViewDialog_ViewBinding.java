/*
 * Connects WrittenViewDialog to its layout. It finds the required HandwritingBoardView and puts it
 * in the dialog's writtenView field. It also sends clicks on the rewrite and confirm buttons to
 * the dialog's onClick. unbind undoes all of this once and fails if called again.
 */
package com.tms.yunsu.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tms.yunsu.R;
import com.tms.yunsu.widget.HandwritingBoardView;

public class WrittenViewDialog_ViewBinding implements Unbinder {
  private WrittenViewDialog target;

  private View view2131296322;

  private View view2131296315;

  @UiThread
  public WrittenViewDialog_ViewBinding(WrittenViewDialog target) {
    // With no source given, views are looked up from the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WrittenViewDialog_ViewBinding(final WrittenViewDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a
    // HandwritingBoardView, so layout and field must match.
    target.writtenView = Utils.findRequiredViewAsType(source, R.id.writtenView, "field 'writtenView'", HandwritingBoardView.class);
    view = Utils.findRequiredView(source, R.id.btnRewrite, "method 'onClick'");
    view2131296322 = view;
    // DebouncingOnClickListener drops rapid repeat taps, which keeps a double tap on confirm from
    // saving and reporting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onClick'");
    view2131296315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clearing target first makes a second unbind throw instead of running on released views.
   */
  @Override
  @CallSuper
  public void unbind() {
    WrittenViewDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.writtenView = null;

    view2131296322.setOnClickListener(null);
    view2131296322 = null;
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
  }
}
