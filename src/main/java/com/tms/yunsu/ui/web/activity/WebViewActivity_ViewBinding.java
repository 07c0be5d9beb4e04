/*
 * Binds the WebViewActivity's layout views to its fields and routes clicks on the close and
 * right-word text views to target.onClick through debouncing listeners. The two clickable views
 * are kept in fields so that unbind can detach their listeners and drop every reference; unbind
 * may run only once.
 */
package com.tms.yunsu.ui.web.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tms.yunsu.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View view2131296758;

  private View view2131296764;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Looks the views up from the window's decor view, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if an id is missing from the layout or if the view has the
    // wrong type.
    target.llWebview = Utils.findRequiredViewAsType(source, R.id.ll_webview, "field 'llWebview'", LinearLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.bar_web, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'mCloseTv' and method 'onClick'");
    target.mCloseTv = Utils.castView(view, R.id.tv_close, "field 'mCloseTv'", TextView.class);
    // Kept so that unbind can remove this listener later.
    view2131296758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_word, "field 'tvRightWord' and method 'onClick'");
    target.tvRightWord = Utils.castView(view, R.id.tv_right_word, "field 'tvRightWord'", TextView.class);
    view2131296764 = view;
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
    WebViewActivity target = this.target;
    // A second unbind call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWebview = null;
    target.mProgressBar = null;
    target.mCloseTv = null;
    target.tvRightWord = null;

    // Listeners are cleared so the views no longer hold the activity through their click handlers.
    view2131296758.setOnClickListener(null);
    view2131296758 = null;
    view2131296764.setOnClickListener(null);
    view2131296764 = null;
  }
}
