// Stand-in for Android-PickerView 4.x's com.bigkoo.pickerview.view.OptionsPickerView (library not on Maven
// Central): a one-level picker shown as a list dialog; tapping a row closes it and reports the row's index.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final List<T> items = new ArrayList<>();

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setPicker(List<T> optionsItems) {
        items.clear();
        items.addAll(optionsItems);
    }

    public void show() {
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        final AlertDialog dialog = new AlertDialog.Builder(context).setView(listView).create();
        listView.setOnItemClickListener((parent, view, position, id) -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onOptionsSelect(position, 0, 0, view);
            }
        });
        dialog.show();
    }
}
