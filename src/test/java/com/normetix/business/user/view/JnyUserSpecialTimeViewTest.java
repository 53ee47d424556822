/*
 * Checks how JnyUserSpecialTimeView places a time string across its row of nine character cells: a
 * hidden cell reads as "_" and a visible cell gives its text.
 */
package com.normetix.business.user.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JnyUserSpecialTimeViewTest {

    /**
     * Each of the nine cells as its character, or "_" when hidden.
     */
    private static String cells(String timeValue) {
        JnyUserSpecialTimeView view = new JnyUserSpecialTimeView(RuntimeEnvironment.getApplication());
        view.setTimeValue(timeValue);
        // The view's first child is the row. Each cell is a ViewGroup whose first child is the
        // TextView read here.
        ViewGroup row = (ViewGroup) view.getChildAt(0);
        StringBuilder cells = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) {
            ViewGroup cell = (ViewGroup) row.getChildAt(i);
            cells.append(cell.getVisibility() == View.VISIBLE ? ((TextView) cell.getChildAt(0)).getText() : "_");
        }
        return cells.toString();
    }

    @Test
    public void twoDigitHoursHideTheFirstCellAndThreeDigitHoursFillAllNine() {
        // "05:30:00" has eight characters for nine cells, so the first cell is hidden. "123:04:05"
        // has nine characters and fills every cell.
        assertEquals("_05:30:00", cells("05:30:00"));
        assertEquals("123:04:05", cells("123:04:05"));
    }
}
