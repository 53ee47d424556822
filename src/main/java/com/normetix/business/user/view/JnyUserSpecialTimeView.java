/*
 * A horizontal layout that shows a duration as nine one-character cells, filled from an "HH:mm:ss"
 * string. init inflates the layout and lists the cells in display order. setTimeValue then writes
 * the character at each index into the cell at that same index.
 */
package com.normetix.business.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.normetix.business.R;
import com.normetix.business.databinding.ViewJnyUserSpecialTimeBinding;
import com.normetix.business.user.model.JnyUserSpecialTimeViewModel;
import com.normetix.common.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class JnyUserSpecialTimeView extends LinearLayout {
    private Context mContext;
    private ViewJnyUserSpecialTimeBinding binding;
    /**
     * The order matters: entry i shows character i of the nine-character, padded time string.
     */
    private List<JnyUserSpecialTimeViewModel> viewAry = new ArrayList<>();

    public JnyUserSpecialTimeView(Context context) {
        this(context, null);
    }

    public JnyUserSpecialTimeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public JnyUserSpecialTimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context mContext) {
        this.mContext = mContext;
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_jny_user_special_time, this, true);
        viewAry.add(new JnyUserSpecialTimeViewModel("", binding.txtHour1, binding.rlayoutHour1, true));
        viewAry.add(new JnyUserSpecialTimeViewModel("", binding.txtHour2, binding.rlayoutHour2, true));
        viewAry.add(new JnyUserSpecialTimeViewModel("", binding.txtHour3, binding.rlayoutHour3, true));
        viewAry.add(new JnyUserSpecialTimeViewModel("", binding.txtHm, binding.rlayoutHm, true));
        viewAry.add(new JnyUserSpecialTimeViewModel("", binding.txtMinute1, binding.rlayoutMinute1, true));
        viewAry.add(new JnyUserSpecialTimeViewModel("", binding.txtMinute2, binding.rlayoutMinute2, true));
        viewAry.add(new JnyUserSpecialTimeViewModel("", binding.txtMs, binding.rlayoutMs, true));
        viewAry.add(new JnyUserSpecialTimeViewModel("", binding.txtSecond1, binding.rlayoutSecond1, true));
        viewAry.add(new JnyUserSpecialTimeViewModel("", binding.txtSecond2, binding.rlayoutSecond2, true));
    }

    /**
     * 设置时间
     *
     * @param timeValue HH:mm:ss
     */
    public void setTimeValue(String timeValue) {
        Timber.e("timeValue = " + timeValue);
        int hour = StringUtil.tryParseInt(timeValue.split(":")[0], 0);
        // Hours up to 99 get a leading "-" so that "HH:mm:ss" becomes nine characters, and the
        // cell holding "-" is hidden. For example, "05:30:00" becomes "-05:30:00" and the first
        // cell disappears, while "123:00:00" is already nine characters and every cell shows. An
        // hour that does not parse falls back to 0 and is padded too.
        if (hour <= 99) {
            timeValue = "-" + timeValue;
        }
        char[] timeValueCharAry = timeValue.toCharArray();
        // Each of the nine cells reads the character at its own index, so the padded string must
        // have at least nine characters. Any cell whose character is "-" is hidden, whatever its
        // position.
        for (int i = viewAry.size() - 1; i >= 0; i--) {
            String node = String.valueOf(timeValueCharAry[i]);
            viewAry.get(i).node.setText(node);
            viewAry.get(i).parentNode.setVisibility(node.equals("-") ? GONE : VISIBLE);
        }

    }

}
