package com.nd.smartcan.appfactory.component;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.appfactory.Config.Bean.IConfigBean;
import com.nd.smartcan.appfactory.nativejs.util.MapScriptable;
import com.nd.smartcan.appfactory.vm.PageUri;
import com.nd.smartcan.appfactory.vm.PageWrapper;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the host's component base: the host creates a component by class name, gives it
 * its context, id and configuration, runs its lifecycle and routes pages and events to it.
 */
public abstract class ComponentBase {
    private Context context;
    private String id;
    private IConfigBean componentConfigBean;
    private final Set<String> events = new HashSet<String>();

    /** Called by the host right after it creates the component. */
    public final void attach(Context context, String id, IConfigBean componentConfigBean) {
        this.context = context;
        this.id = id;
        this.componentConfigBean = componentConfigBean;
    }

    public Context getContext() {
        return context;
    }

    public String getId() {
        return id;
    }

    public IConfigBean getComponentConfigBean() {
        return componentConfigBean;
    }

    public boolean getPropertyBool(String key, boolean defaultValue) {
        return componentConfigBean.getPropertyBool(key, defaultValue);
    }

    public PageWrapper getPage(Context context, PageUri pageUri) {
        return null;
    }

    /** Starts the activity that getPage names, with the page's query parameters as extras. */
    public void goPage(Context context, PageUri pageUri) {
        PageWrapper page = getPage(context, pageUri);
        if (page == null) {
            Log.w("ComponentBase", id + " has no page " + pageUri.getPageUrl());
            return;
        }
        Intent intent = new Intent().setClassName(context, page.getClassName());
        android.net.Uri uri = android.net.Uri.parse(pageUri.getPageUrl());
        for (String key : uri.getQueryParameterNames()) {
            intent.putExtra(key, uri.getQueryParameter(key));
        }
        if (page.getParam() != null) {
            for (Object entry : page.getParam().entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                intent.putExtra(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            }
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent, (Bundle) null);
    }

    public void goPageForResult(PageUri pageUri, ICallBackListener listener) {
    }

    public void onInit() {
    }

    public void afterInit() {
    }

    public void afterInitByAsyn() {
    }

    public void loginEvent(MapScriptable mapScriptable) {
    }

    public void onNetWorkChange(MapScriptable mapScriptable) {
    }

    public void onDestroy() {
    }

    /** Asks the host to hand this event to {@link #receiveEvent}. */
    public void registerEvent(String event) {
        events.add(event);
    }

    protected MapScriptable receiveEvent(Context context, String event, MapScriptable data) {
        return null;
    }

    /** Called by the host for every triggered event; only registered ones reach receiveEvent. */
    public final MapScriptable dispatchEvent(Context context, String event, MapScriptable data) {
        return events.contains(event) ? receiveEvent(context, event, data) : null;
    }
}
