package com.normetix.business.cloudservice.tool;

import android.content.Context;

import com.normetix.apt.LPRouter;
import com.normetix.business.cloudservice.model.viewmodel.CommonRouterViewModel;
import com.normetix.common.utils.StringUtil;

import java.util.HashMap;

public class CommonRouterTool {
    private static final CommonRouterTool DEFAULT = new CommonRouterTool();

    public static CommonRouterTool getDefault() {
        return DEFAULT;
    }

    /**
     * Routes to the model's target with its id under "extra_id", as a number when it is one
     * ("12" goes as 12, "abc" as "abc").
     */
    public void jumpToTargetView(Context context, CommonRouterViewModel model) {
        HashMap<String, Object> extras = new HashMap<>();
        if (model.id != null) {
            int number = StringUtil.tryParseInt(model.id, Integer.MIN_VALUE);
            extras.put("extra_id", number == Integer.MIN_VALUE ? model.id : (Object) number);
        }
        LPRouter.go(context, model.target, extras);
    }
}
