/*
 * Connects BankCardSelectorDialog to its layout. It finds the RecyclerView, the tv_next TextView
 * and the empty-tips LinearLayout by id, writes them into the dialog's package-private fields, and
 * routes clicks on tv_next, tvAddNew and tvSkip to the dialog's onClick through
 * DebouncingOnClickListener. unbind clears those fields and listeners.
 */
package com.tms.yunsu.ui.order.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tms.yunsu.R;

public class BankCardSelectorDialog_ViewBinding implements Unbinder {
    /**
     * Holds the dialog until unbind, which sets it to null; the null then marks the bindings as
     * cleared.
     */
    private BankCardSelectorDialog target;

    /**
     * This field and the two below keep the three clickable views, so unbind can remove their
     * listeners later.
     */
    private View view2131296761;

    private View view2131296676;

    private View view2131296733;

    @UiThread
    public BankCardSelectorDialog_ViewBinding(BankCardSelectorDialog target) {
        // Uses the window's decor view as the lookup root, so the dialog's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BankCardSelectorDialog_ViewBinding(final BankCardSelectorDialog target, View source) {
        this.target = target;

        View view;
        // The required lookups throw if the id is absent or the view has the wrong type. The
        // quoted text names the field for that error.
        target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_share_content, "field 'rcvContent'", RecyclerView.class);
        // tv_next is both a bound field and a click target, so it is found once, cast into the
        // field, and also given the listener.
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        view2131296761 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llEmptyTips = Utils.findRequiredViewAsType(source, R.id.llEmptyTips, "field 'llEmptyTips'", LinearLayout.class);
        // tvAddNew and tvSkip only need the click handler, so they are found but not stored in the
        // dialog.
        view = Utils.findRequiredView(source, R.id.tvAddNew, "method 'onClick'");
        view2131296676 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSkip, "method 'onClick'");
        view2131296733 = view;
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
        BankCardSelectorDialog target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvContent = null;
        target.tvNext = null;
        target.llEmptyTips = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer reach the dialog.
        view2131296761.setOnClickListener(null);
        view2131296761 = null;
        view2131296676.setOnClickListener(null);
        view2131296676 = null;
        view2131296733.setOnClickListener(null);
        view2131296733 = null;
    }
}
