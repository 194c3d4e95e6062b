/*
 * Singleton HTTP DAO that sends every request with a fixed set of client headers. getInstance
 * creates the instance once under a lock and fills the shared header map in init before publishing
 * it. doRequest binds params into the URL, adds fields and headers, fetches the body as a string,
 * then converts it to the requested type.
 */
package com.nd.pbl.startup.base;

import android.content.pm.PackageManager;
import android.os.Build;

import com.nd.sdp.star.starmodule.dao.StarHttpDao;
import com.nd.sdp.star.starmodule.dao.StarHttpDaoImpl;
import com.nd.smartcan.core.restful.ClientResource;
import com.nd.smartcan.core.restful.ClientResourceUtils;
import com.nd.smartcan.core.restful.ResourceException;
import com.nd.smartcan.frame.util.AppContextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BaseDao extends StarHttpDaoImpl {
    private static volatile BaseDao sInstance = null;

    /**
     * Static and concurrent, filled once by init. ConcurrentHashMap rejects null values, which is
     * why init stores String.valueOf results; a missing context gives the text "null".
     */
    private static final Map<String, String> headerMap = new ConcurrentHashMap<>();


    private BaseDao() {
    }

    /**
     * Double-checked locking: sInstance is volatile and is assigned only after init, so other
     * threads never see an instance without headers.
     */
    public static BaseDao getInstance() {
        if (sInstance == null) {
            synchronized (BaseDao.class) {
                if (sInstance == null) {
                    BaseDao dao = new BaseDao();
                    dao.init();
                    sInstance = dao;
                }
            }
        }
        return sInstance;
    }

    private void init() {
        String packageName = null;
        if (AppContextUtils.getContext() != null) {
            packageName = AppContextUtils.getContext().getPackageName();
        }
        String appVer = null;
        if (AppContextUtils.getContext() != null) {
            try {
                appVer = AppContextUtils.getContext().getPackageManager().getPackageInfo(packageName, 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        headerMap.put("SysName", "Android");
        headerMap.put("SysVer", Build.VERSION.RELEASE);
        headerMap.put("AppId", String.valueOf(packageName));
        headerMap.put("AppVer", String.valueOf(appVer));
        headerMap.put("ComponentId", "com.nd.pbl.startup-alert-component");
        headerMap.put("ComponentVer", "0.5.3");
    }

    @Override
    public <T> T doRequest(StarHttpDao.RequestType type, String url, Object fields, Map<String, Object> params,
                           Class<? extends T> resultCls) throws Exception {
        String boundUrl = bindUri(url, params);
        ClientResource clientResource = new ClientResource(
                boundUrl);
        clientResource.addField(fields);

        for (Map.Entry<String, String> entry : headerMap.entrySet()) {
            clientResource.addHeader(entry.getKey(), entry.getValue());
        }

        String result = doRequest(clientResource, type,
                String.class);
        // Empty JSON strings become null before parsing, e.g. {"name":""} becomes {"name":null}.
        // When the caller asks for String, or a supertype such as Object, or the body is null, the
        // raw result is returned unparsed.
        if (result != null && !resultCls.isAssignableFrom(String.class)) {
            return ClientResourceUtils.stringToObj(
                    result.replace(":\"\"", ":null"), resultCls);
        } else {
            return (T) result;
        }
    }

    /**
     * Maps the request type to the matching ClientResource verb; GET and any type not listed issue
     * a GET.
     */
    private <T> T doRequest(ClientResource clientResource, StarHttpDao.RequestType type,
                            Class<? extends T> cls) throws ResourceException {
        T result = null;
        switch (type) {
            case POST:
                result = clientResource.post(cls);
                break;
            case PUT:
                result = clientResource.put(cls);
                break;
            case PATCH:
                result = clientResource.patch(cls);
                break;
            case DELETE:
                result = clientResource.delete(cls);
                break;
            case GET:
            default:
                result = clientResource.get(cls);
                break;
        }
        return result;

    }

}
