/*
 * One tappable menu entry, plus a Builder that fills a single instance field by field. build()
 * returns that same instance rather than a copy, so one Builder yields one item, and setters
 * called after build() still change it.
 */
package com.normetix.common.adapter.item;

import java.io.Serializable;
import java.util.HashMap;

/**
 * One entry of a menu grid: what it shows and where a tap routes, with the route's parameters.
 * Serializable, as a list of items may itself be a route parameter.
 */
public class CommonGridItem implements Serializable {
    public String title;
    public int iconResId;
    /**
     * The route key that NgUserInfoFragment passes to LPRouter.go.
     */
    public String routerConfig;
    /**
     * NgUserInfoFragment copies this map into the route extras, so the map itself is left
     * unchanged. Its values must also be serializable for the item to serialize.
     */
    public HashMap<String, Object> extraParameter;
    /**
     * Sent under the key extra_data when it is not null.
     */
    public String parameter;
    public int showType;
    public String titleForSensor;
    /**
     * When true, NgUserInfoFragment routes the tap through its login check.
     */
    public boolean isNeedLogin;
    public boolean isNew;
    public boolean isShowDivider = true;
    /**
     * True by default; false keeps the item out of NgUserInfoFragment's grids entirely.
     */
    public boolean isVisible = true;

    public static class Builder {
        private final CommonGridItem item = new CommonGridItem();

        public Builder setTitle(String title) {
            item.title = title;
            return this;
        }

        public Builder setIconResId(int iconResId) {
            item.iconResId = iconResId;
            return this;
        }

        public Builder setRouterConfig(String routerConfig) {
            item.routerConfig = routerConfig;
            return this;
        }

        public Builder setExtraParameter(HashMap<String, Object> extraParameter) {
            item.extraParameter = extraParameter;
            return this;
        }

        public Builder setParameter(String parameter) {
            item.parameter = parameter;
            return this;
        }

        public Builder setShowType(int showType) {
            item.showType = showType;
            return this;
        }

        public Builder setTitleForSensor(String titleForSensor) {
            item.titleForSensor = titleForSensor;
            return this;
        }

        public Builder setIsNeedLogin(boolean isNeedLogin) {
            item.isNeedLogin = isNeedLogin;
            return this;
        }

        public Builder setIsNew(boolean isNew) {
            item.isNew = isNew;
            return this;
        }

        public Builder isShowDivider(boolean isShowDivider) {
            item.isShowDivider = isShowDivider;
            return this;
        }

        public Builder setIsVisible(boolean isVisible) {
            item.isVisible = isVisible;
            return this;
        }

        /**
         * Returns the same object on every call.
         */
        public CommonGridItem build() {
            return item;
        }
    }
}
