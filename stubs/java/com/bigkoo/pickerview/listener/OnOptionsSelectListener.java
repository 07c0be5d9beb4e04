// Stand-in for Android-PickerView 4.x's com.bigkoo.pickerview.listener.OnOptionsSelectListener (library not on Maven Central).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** options1 is the picked index; this stand-in has one level, so options2 and options3 are 0. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
