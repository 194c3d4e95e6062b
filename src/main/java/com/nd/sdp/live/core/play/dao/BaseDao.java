/*
 * Wraps the smartcan REST client for one resource. Each verb method builds a fresh ClientResource
 * from the subclass's getResourceUri, sends the request, and maps the response to the class T
 * found by reflection. Any ResourceException is logged with the URI and rethrown as a
 * DaoException. Because the URI is read at call time, subclasses that build it from fields must
 * set those fields before calling a verb.
 */
package com.nd.sdp.live.core.play.dao;

import android.util.Log;

import com.nd.sdp.live.core.base.utils.AppDebugUtils;
import com.nd.smartcan.core.restful.ClientResource;
import com.nd.smartcan.core.restful.ResourceException;
import com.nd.smartcan.frame.dao.RestDao;
import com.nd.smartcan.frame.exception.DaoException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/***
 *  REST 数据访问基类
 */
public abstract  class BaseDao<T> extends RestDao<T> {

    /***
     *      返回 ClientResource 对象
     */
    private ClientResource getClientResource() {
        // A new resource is created per call, so each request uses the URI as it stands at that
        // moment.
        return new ClientResource(getResourceUri());
    }


    private DaoException processError(ResourceException e) {
        // Logs the URI of the failed request first, so the target shows in the log next to the
        // stack trace.
        Log.w(getClass().getSimpleName(), getResourceUri());
        e.printStackTrace();
        return new DaoException(e);
    }

    public T delete() throws DaoException {
        ClientResource resource = getClientResource();
        try {
            return resource.delete(getTargetClass());
        } catch (ResourceException e) {
            throw processError(e);
        }
    }

    public T get() throws DaoException {
        ClientResource resource = getClientResource();
        try {
            return resource.get(getTargetClass());
        } catch (ResourceException e) {
            throw processError(e);
        }
    }


    /***
     *  资源地址
     * @return 资源地址
     */
    @Override
    protected abstract String getResourceUri();



    /***
     * t 类
     */
    @SuppressWarnings("unchecked")
    protected Class<T> getTargetClass() {
        // Walks up from the runtime class until it reaches a superclass written with type
        // arguments. For example, the generic superclass of ChatRoomAccountDao is BaseDao<String>,
        // so the loop never runs and T resolves to String.
        Class<?> cl = getClass();
        Type superClass = cl.getGenericSuperclass();
        while (superClass instanceof Class<?>) {
            cl = cl.getSuperclass();
            superClass = cl.getGenericSuperclass();
            if (cl == Object.class) {
                break;
            }
        }
        //通过反射获取其子类继承父类传递过来的类型
        Type t = ((ParameterizedType) superClass).getActualTypeArguments()[0];
        AppDebugUtils.logd( this.getClass().getSimpleName(), "t=" + t);
        return (Class<T>) t;
    }

    public String getUri() {
        return getResourceUri();
    }

    public T patch(Object o) throws DaoException {
        ClientResource resource = getClientResource();
        try {
            return resource.patch(o, getTargetClass());
        } catch (ResourceException e) {
            throw processError(e);
        }
    }



    public T post(Object o) throws DaoException {

        ClientResource resoruce = getClientResource();

        try {
            return resoruce.post(o, getTargetClass());
        } catch (ResourceException e) {
            throw processError(e);
        }
    }

    public T put(Object o) throws DaoException {
        ClientResource resource = getClientResource();
        try {
            return resource.put(o, getTargetClass());
        } catch (ResourceException e) {
            throw processError(e);
        }
    }
}
