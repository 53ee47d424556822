/*
 * Holds the web view page's parameters, filled through Maker's chained setters.
 */
package com.normetix.business.cloudservice.model.viewmodel;

import java.io.Serializable;

/**
 * What the web view page opens: an address and its title.
 */
public class WebViewParams implements Serializable {
    public String url;
    public String title;

    public static class Maker {
        /**
         * make returns this same instance, so setters called after make still change what was
         * returned.
         */
        private final WebViewParams params = new WebViewParams();

        public Maker setUrl(String url) {
            params.url = url;
            return this;
        }

        public Maker setTitle(String title) {
            params.title = title;
            return this;
        }

        public WebViewParams make() {
            return params;
        }
    }
}
