package com.nd.smartcan.appfactory;

import android.content.Context;
import android.util.Log;

import com.nd.smartcan.appfactory.Config.Bean.IConfigBean;
import com.nd.smartcan.appfactory.Config.IConfigManager;
import com.nd.smartcan.appfactory.component.ComponentBase;
import com.nd.smartcan.appfactory.generate.G_app_components;
import com.nd.smartcan.appfactory.generate.G_app_service;
import com.nd.smartcan.appfactory.nativejs.util.MapScriptable;
import com.nd.smartcan.appfactory.vm.PageUri;
import com.nd.smartcan.appfactory.vm.PageWrapper;
import com.nd.smartcan.frame.orm.OrmHandler;
import com.nd.smartcan.frame.util.AppContextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app-factory host. It reads the app's generated configuration (components
 * from G_app_components, service properties from G_app_service), creates each configured
 * native-android component whose class is present, runs its lifecycle, routes
 * cmp://namespace.name/page addresses to it and passes events between components.
 * A system property "&lt;component id&gt;.&lt;property&gt;" overrides a configured property.
 */
public final class AppFactory {
    private static final String TAG = "AppFactory";
    private static final AppFactory INSTANCE = new AppFactory();

    private final Map<String, ComponentBase> components = new LinkedHashMap<String, ComponentBase>();
    private final List<String> skipped = new ArrayList<String>();
    private final Map<String, Map<String, Object>> services = new HashMap<String, Map<String, Object>>();

    private final IConfigManager configManager = new IConfigManager() {
        @Override
        public IConfigBean getServiceBean(String componentId) {
            return services().containsKey(componentId) ? bean(componentId) : null;
        }
    };

    private AppFactory() {
    }

    public static AppFactory instance() {
        return INSTANCE;
    }

    /** Creates the configured components and runs onInit, afterInit and afterInitByAsyn on each. */
    @SuppressWarnings("unchecked")
    public synchronized void init(Context context) {
        destroy();
        AppContextUtils.setContext(context.getApplicationContext());
        OrmHandler.initialize(context);
        for (Object item : new G_app_components().createList()) {
            Map<String, Object> entry = (Map<String, Object>) item;
            Map<String, Object> android = (Map<String, Object>) entry.get("native-android");
            if (entry.get("component") == null || android == null) {
                continue;
            }
            String id = id((Map<String, Object>) entry.get("component"));
            String className = (String) android.get("class");
            try {
                ComponentBase component = (ComponentBase) Class.forName(className).newInstance();
                component.attach(context.getApplicationContext(), id, bean(id));
                components.put(id, component);
            } catch (ClassNotFoundException e) {
                skipped.add(id + " (" + className + ")");
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + className, e);
            }
        }
        for (ComponentBase component : components.values()) {
            component.onInit();
        }
        for (ComponentBase component : components.values()) {
            component.afterInit();
        }
        for (ComponentBase component : components.values()) {
            component.afterInitByAsyn();
        }
    }

    /** Runs onDestroy on every component and forgets them. */
    public synchronized void destroy() {
        for (ComponentBase component : components.values()) {
            component.onDestroy();
        }
        components.clear();
        skipped.clear();
    }

    /** The service properties of G_app_service by component id, read once. */
    @SuppressWarnings("unchecked")
    private synchronized Map<String, Map<String, Object>> services() {
        if (services.isEmpty()) {
            for (Object item : new G_app_service().createList()) {
                Map<String, Object> entry = (Map<String, Object>) item;
                Map<String, Object> properties = (Map<String, Object>) entry.get("properties");
                services.put(id((Map<String, Object>) entry.get("component")),
                        properties == null ? new HashMap<String, Object>() : properties);
            }
        }
        return services;
    }

    private static String id(Map<String, Object> component) {
        return component.get("namespace") + "." + component.get("name");
    }

    private IConfigBean bean(final String componentId) {
        final Map<String, Object> properties = services().containsKey(componentId)
                ? services().get(componentId) : Collections.<String, Object>emptyMap();
        return new IConfigBean() {
            @Override
            public String getProperty(String key, String defaultValue) {
                String value = System.getProperty(componentId + "." + key);
                if (value == null && properties.get(key) != null) {
                    value = properties.get(key).toString();
                }
                return value == null ? defaultValue : value;
            }

            @Override
            public int getPropertyInt(String key, int defaultValue) {
                try {
                    return Integer.parseInt(getProperty(key, String.valueOf(defaultValue)).trim());
                } catch (NumberFormatException e) {
                    return defaultValue;
                }
            }

            @Override
            public boolean getPropertyBool(String key, boolean defaultValue) {
                return Boolean.parseBoolean(getProperty(key, String.valueOf(defaultValue)).trim());
            }
        };
    }

    public ComponentBase getComponent(String id) {
        return components.get(id);
    }

    public Map<String, ComponentBase> getComponents() {
        return Collections.unmodifiableMap(components);
    }

    /** The configured components whose class is not present, as "id (class)". */
    public List<String> getSkipped() {
        return Collections.unmodifiableList(skipped);
    }

    public IConfigManager getConfigManager() {
        return configManager;
    }

    public PageWrapper getPage(Context context, String uri) {
        PageUri pageUri = new PageUri(uri);
        ComponentBase component = components.get(pageUri.getPlugin());
        return component == null ? null : component.getPage(context, pageUri);
    }

    /** Opens the page through its component; an unknown component is reported, not thrown. */
    public void goPage(Context context, String uri) {
        PageUri pageUri = new PageUri(uri);
        ComponentBase component = components.get(pageUri.getPlugin());
        if (component == null) {
            Log.w(TAG, "no component for " + uri);
            return;
        }
        component.goPage(context, pageUri);
    }

    /** Sends the login event to every component. */
    public void loginEvent(MapScriptable data) {
        for (ComponentBase component : components.values()) {
            component.loginEvent(data);
        }
    }

    /** Hands the event to every component that registered it; returns the last answer. */
    public MapScriptable triggerEvent(Context context, String event, MapScriptable data) {
        MapScriptable result = null;
        for (ComponentBase component : new ArrayList<ComponentBase>(components.values())) {
            MapScriptable answer = component.dispatchEvent(context, event, data);
            if (answer != null) {
                result = answer;
            }
        }
        return result;
    }
}
