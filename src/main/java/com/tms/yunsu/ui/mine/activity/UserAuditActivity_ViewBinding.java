/*
 * Connects a UserAuditActivity to its layout. The constructor looks up five views by id and stores
 * them in the activity's fields. It then attaches debounced click listeners to the two upload rows
 * and the next button, and all three call onUploadClick. Those three views are kept in fields so
 * that unbind can detach their listeners. unbind reverses the binding by nulling the fields and
 * listeners, and it may run only once per binding.
 */
package com.tms.yunsu.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tms.yunsu.R;

public class UserAuditActivity_ViewBinding implements Unbinder {
  private UserAuditActivity target;

  private View view2131296562;

  private View view2131296561;

  private View view2131296319;

  @UiThread
  public UserAuditActivity_ViewBinding(UserAuditActivity target) {
    // The one-argument form binds against the window's decor view, so the activity's content must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAuditActivity_ViewBinding(final UserAuditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type, so a
    // layout mismatch shows up at bind time rather than later as a null field.
    target.ivIdCardFrontContent = Utils.findRequiredViewAsType(source, R.id.ivIdCardFrontContent, "field 'ivIdCardFrontContent'", ImageView.class);
    target.ivIdCardBackContent = Utils.findRequiredViewAsType(source, R.id.ivIdCardBackContent, "field 'ivIdCardBackContent'", ImageView.class);
    target.etIdCardName = Utils.findRequiredViewAsType(source, R.id.etIdCardName, "field 'etIdCardName'", EditText.class);
    target.etIdCardNo = Utils.findRequiredViewAsType(source, R.id.etIdCardNo, "field 'etIdCardNo'", EditText.class);
    target.tvIdCardValidDate = Utils.findRequiredViewAsType(source, R.id.tvIdCardValidDate, "field 'tvIdCardValidDate'", TextView.class);
    // The front row, the back row and the next button all call the same handler, so onUploadClick
    // must tell them apart by the id of the view it receives.
    view = Utils.findRequiredView(source, R.id.rlIdCardFrontUploadInfo, "method 'onUploadClick'");
    view2131296562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlIdCardBackUploadInfo, "method 'onUploadClick'");
    view2131296561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onUploadClick'");
    view2131296319 = view;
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
    UserAuditActivity target = this.target;
    // A second unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIdCardFrontContent = null;
    target.ivIdCardBackContent = null;
    target.etIdCardName = null;
    target.etIdCardNo = null;
    target.tvIdCardValidDate = null;

    // Listeners are detached before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    view2131296562.setOnClickListener(null);
    view2131296562 = null;
    view2131296561.setOnClickListener(null);
    view2131296561 = null;
    view2131296319.setOnClickListener(null);
    view2131296319 = null;
  }
}
