/*
 * Connects RouteEditActivity to its layout. The two area labels are stored in the activity's
 * fields and also take clicks. The save button only takes clicks. All three clicks go through
 * debouncing listeners to onClickListener, which switches on the view id. unbind clears the fields
 * and the listeners once, and a second call throws.
 */
package com.tms.yunsu.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tms.yunsu.R;

public class RouteEditActivity_ViewBinding implements Unbinder {
  private RouteEditActivity target;

  private View view2131296705;

  private View view2131296741;

  private View view2131296323;

  @UiThread
  public RouteEditActivity_ViewBinding(RouteEditActivity target) {
    // With no source given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouteEditActivity_ViewBinding(final RouteEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, so the layout must contain tvFromAreaInfo.
    view = Utils.findRequiredView(source, R.id.tvFromAreaInfo, "field 'tvFromAreaInfo' and method 'onClickListener'");
    // castView fails if the view found is not a TextView, which keeps the activity field's type
    // and the layout in step.
    target.tvFromAreaInfo = Utils.castView(view, R.id.tvFromAreaInfo, "field 'tvFromAreaInfo'", TextView.class);
    view2131296705 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one fast double tap on save sends a
    // single add request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvToAreaInfo, "field 'tvToAreaInfo' and method 'onClickListener'");
    target.tvToAreaInfo = Utils.castView(view, R.id.tvToAreaInfo, "field 'tvToAreaInfo'", TextView.class);
    view2131296741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    // btnSave gets no field in the activity; only its click is wired.
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onClickListener'");
    view2131296323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
  }

  /**
   * Setting target to null first makes a repeated unbind throw. Each listener is then removed so
   * the views no longer call into the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    RouteEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFromAreaInfo = null;
    target.tvToAreaInfo = null;

    view2131296705.setOnClickListener(null);
    view2131296705 = null;
    view2131296741.setOnClickListener(null);
    view2131296741 = null;
    view2131296323.setOnClickListener(null);
    view2131296323 = null;
  }
}
