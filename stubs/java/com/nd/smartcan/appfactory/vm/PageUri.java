package com.nd.smartcan.appfactory.vm;

import android.net.Uri;

/**
 * Stand-in for the host's page address: cmp://namespace.name/page?params.
 */
public class PageUri {
    private final String pageUrl;
    private final Uri uri;

    public PageUri(String pageUrl) {
        this.pageUrl = pageUrl;
        this.uri = Uri.parse(pageUrl);
    }

    public String getPageUrl() {
        return pageUrl;
    }

    /** The component id (namespace.name). */
    public String getPlugin() {
        return uri.getHost();
    }

    public String getPageName() {
        String path = uri.getPath();
        return path == null ? "" : path.replaceFirst("^/", "");
    }
}
