/*
 * Builds a one-province region tree in memory, opens the area picker on a real activity, and
 * records each array the picker's callback receives, in order. A pick through the helper, a reopen
 * at that pick, and a clear each add one entry. That is why got.get(0), get(1) and get(2) line up
 * with those three steps, and why the steps must run in this order.
 */
package com.tms.yunsu.home;

import static com.tms.yunsu.home.HomeTestKit.pick;
import static com.tms.yunsu.home.HomeTestKit.row;
import static com.tms.yunsu.home.HomeTestKit.text;
import static com.tms.yunsu.support.TestSteps.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.tms.yunsu.R;
import com.tms.yunsu.model.bean.AddressBean;
import com.tms.yunsu.ui.home.dialog.AreaPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The picker's index rule: {province, city, 0} = the whole city, {.., .., k} = district k-1; clear gives null. */
@RunWith(RobolectricTestRunner.class)
public class AreaPickerViewTest {

    @Test
    public void answersIndexesWholeCityFirstAndClears() {
        AddressBean gd = new AddressBean();
        gd.setName("广东省");
        // Each inner array holds city code, city name, district code and district name. So the
        // province gets two cities with one district each, and 深圳市 sits at city index 1.
        for (String[] c : new String[][]{{"440100", "广州市", "440106", "天河区"}, {"440300", "深圳市", "440305", "南山区"}}) {
            AddressBean.CityBean city = new AddressBean.CityBean();
            city.setCode(c[0]);
            city.setName(c[1]);
            AddressBean.CityBean.AreaBean area = new AddressBean.CityBean.AreaBean();
            area.setCode(c[2]);
            area.setName(c[3]);
            city.getChildren().add(area);
            gd.getChildren().add(city);
        }
        List<int[]> got = new ArrayList<>();
        AreaPickerView picker = new AreaPickerView(Robolectric.buildActivity(AppCompatActivity.class).setup().get(),
                Collections.singletonList(gd));
        // Each answer is appended to got, including a null from clear, so list positions count the
        // answers given.
        picker.setAreaPickerViewCallback(got::add);

        // The cast picks the int[] overload of setSelect, the same overload the reopen later calls
        // with the recorded answer.
        picker.setSelect((int[]) null);
        picker.show();
        // Province 0, city 1 (深圳市) and district row 0 (全市) answer {0, 1, 0}; the third value
        // equals the tapped row position.
        pick(0, 1, 0);
        assertArrayEquals(new int[]{0, 1, 0}, got.get(0));
        // A finished pick closes the dialog, so it has to be shown again before the next tap.
        assertFalse(picker.isShowing());

        // reopened at the last pick: 深圳市's 全市 and districts are listed; a district answers its index + 1
        picker.setSelect(got.get(0));
        picker.show();
        RecyclerView districts = picker.findViewById(R.id.rcvDistrict);
        assertEquals("全市", text(row(districts, 0), R.id.textview));
        // Row 1 is 南山区, the city's first district (index 0), so the answer's third value is 0 + 1
        // = 1.
        tap(row(districts, 1));
        assertArrayEquals(new int[]{0, 1, 1}, got.get(1));

        // Shown again without setSelect; tapping clear answers null, which becomes the third
        // entry.
        picker.show();
        tap(picker.findViewById(R.id.tvAreaClear));
        assertNull(got.get(2));
    }
}
