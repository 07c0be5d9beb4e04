/*
 * The array is read in the constructor, and one row per entry is inflated in onCreate. Dialog runs
 * onCreate once, before the first show, so showing the same dialog again adds no rows.
 */
package com.tms.yunsu.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.ArrayRes;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tms.yunsu.R;

/**
 * Bottom list of the items of a string array; a tap dismisses and reports the item's position.
 */
public class PickerViewDialog extends Dialog {

    private String[] items;
    private OnSelectPickerItem onSelectPickerItem;

    public PickerViewDialog(@NonNull Context context, @ArrayRes int arrayRes) {
        super(context, R.style.ThemeDeviceAlertDialogStyle);
        // An empty array yields no rows, leaving only cancel.
        items = context.getResources().getStringArray(arrayRes);
    }

    public void setOnSelectPickerItem(OnSelectPickerItem onSelectPickerItem) {
        this.onSelectPickerItem = onSelectPickerItem;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_picker_view);
        // An outside tap or cancel closes the sheet without a callback.
        setCanceledOnTouchOutside(true);
        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.dialog_anim_style);
            // Full width, sized to its content, at the bottom edge, with the sheet animation.
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            getWindow().setAttributes(params);
        }
        LinearLayout llItems = findViewById(R.id.llPickerItems);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < items.length; i++) {
            // Inflated with the list as parent so the row gets its layout params, but attached
            // only by the addView below.
            TextView tv = (TextView) inflater.inflate(R.layout.item_picker_view, llItems, false);
            tv.setText(items[i]);
            // Each row captures its own index: with items {a, b, c}, tapping c reports 2.
            final int position = i;
            tv.setOnClickListener(v -> {
                // Dismissed before the callback, so the callback may open another dialog.
                dismiss();
                if (onSelectPickerItem != null) {
                    onSelectPickerItem.onSelect(position);
                }
            });
            llItems.addView(tv);
        }
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public interface OnSelectPickerItem {
        void onSelect(int position);
    }
}
