package com.nd.smartcan.appfactory.vm;

import java.util.Map;

/**
 * Stand-in for the host's page description: the activity class name and its parameters.
 */
public class PageWrapper {
    private final String className;
    private final Map param;

    public PageWrapper(String className) {
        this(className, (Map) null);
    }

    public PageWrapper(String className, PageUri pageUri) {
        this(className, (Map) null);
    }

    public PageWrapper(String className, Map param) {
        this.className = className;
        this.param = param;
    }

    public String getClassName() {
        return className;
    }

    public Map getParam() {
        return param;
    }
}
