package com.tms.yunsu.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.Window;

/**
 * A dialog fragment without a title that stays until one of its own buttons closes it (no close
 * on an outside touch); subclasses see the keys in onKey.
 */
public abstract class BaseDialog extends DialogFragment implements DialogInterface.OnKeyListener {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(this);
        return dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }
}
