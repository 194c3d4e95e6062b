package com.nd.smartcan.appfactory.vm;

import java.util.Map;

/**
 * Stand-in for the host's page description: the activity class name and its parameters.
 */
public class PageWrapper {
    private final String className;
    private final PageUri pageUri;
    private final Map param;

    public PageWrapper(String className) {
        this(className, null, null);
    }

    public PageWrapper(String className, PageUri pageUri) {
        this(className, pageUri, null);
    }

    public PageWrapper(String className, Map param) {
        this(className, null, param);
    }

    private PageWrapper(String className, PageUri pageUri, Map param) {
        this.className = className;
        this.pageUri = pageUri;
        this.param = param;
    }

    public String getClassName() {
        return className;
    }

    public PageUri getPageUri() {
        return pageUri;
    }

    public Map getParam() {
        return param;
    }
}
