/*
 * Base class for REST DAOs that wraps ClientResource calls (GET with query, PATCH, POST, PUT,
 * DELETE) in cold Observables. Subclasses supply the resource URI. The response type is found by
 * reflection from the type argument the subclass passes to RxDao. Each call emits one value and
 * completes on success. A ResourceException is instead wrapped into a DaoException and sent to
 * onError.
 */
package com.nd.sdp.live.core.base.dao;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.util.Log;

import com.nd.sdp.imapp.fix.Hack;
import com.nd.sdp.live.core.base.utils.AppDebugUtils;
import com.nd.smartcan.core.restful.ClientResource;
import com.nd.smartcan.core.restful.ResourceException;
import com.nd.smartcan.frame.dao.RestDao;
import com.nd.smartcan.frame.exception.DaoException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import rx.Observable;
import rx.Subscriber;

public abstract class RxDao<T> extends RestDao<T> {

    public RxDao() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected abstract String getResourceUri();

    /**
     * Every map entry becomes a query parameter, so an empty map requests the bare resource URI;
     * for example {page=1} on /items gives /items?page=1.
     */
    public Observable<T> get(@NonNull final ArrayMap<String, String> query) {
        return Observable.create(new Observable.OnSubscribe<T>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void call(Subscriber<? super T> subscriber) {
                Uri.Builder builder = Uri.parse(getResourceUri()).buildUpon();
                for (String key : query.keySet()) {
                    builder.appendQueryParameter(key, query.get(key));
                }
                Uri uri = builder.build();
                final ClientResource clientResource = new ClientResource(uri.toString());
                try {
                    T result = clientResource.get(getTargetClass());
                    subscriber.onNext(result);
                } catch (ResourceException e) {
                    subscriber.onError(processError(e));
                }
                subscriber.onCompleted();
            }
        });
    }

    /**
     * 从子类的泛型父类中取出实际的类型参数
     */
    protected Class<T> getTargetClass(){
        Class<?> subClass = this.getClass();
        Type superClass = subClass.getGenericSuperclass();
        // Walks up while the generic superclass is a raw class. For FooDao extends RxDao<Foo> it
        // stops at once and finds Foo. For BarDao extends FooDao it moves one level up first, then
        // finds Foo.
        while (superClass instanceof Class) {
            subClass = subClass.getSuperclass();
            superClass = subClass.getGenericSuperclass();
            if(subClass == Object.class){
                break;
            }
        }
        ParameterizedType type = (ParameterizedType) superClass;
        Type[] typeArgument = type.getActualTypeArguments();
        // Takes the first type argument as a Class, so it expects a plain class such as Foo rather
        // than a generic type like List<Foo>.
        Class<T> t = (Class<T>) typeArgument[0];
        AppDebugUtils.logd(getClass().getSimpleName(),"t="+t);
        return t;
    }

    public Observable<T> patch(final Object bean) {
        return Observable.create(new Observable.OnSubscribe<T>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void call(Subscriber<? super T> subscriber) {
                // Unlike get, the request goes to the bare resource URI with no query parameters;
                // the bean is sent as the body and the response is read as T.
                final ClientResource clientResource = new ClientResource(getResourceUri());
                try {
                    subscriber.onNext(clientResource.patch(bean,getTargetClass()));
                } catch (ResourceException e) {
                    subscriber.onError(processError(e));
                }
                subscriber.onCompleted();
            }
        });
    }

    public Observable<T> post() {
        return Observable.create(new Observable.OnSubscribe<T>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void call(Subscriber<? super T> subscriber) {
                final ClientResource clientResource = new ClientResource(getResourceUri());
                try {
                    subscriber.onNext(clientResource.post(getTargetClass()));
                } catch (ResourceException e) {
                    subscriber.onError(processError(e));
                }
                subscriber.onCompleted();
            }
        });
    }

    public Observable<T> put(final Object bean) {
        return Observable.create(new Observable.OnSubscribe<T>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void call(Subscriber<? super T> subscriber) {
                final ClientResource clientResource = new ClientResource(getResourceUri());
                try {
                    subscriber.onNext(clientResource.put(bean,getTargetClass()));
                } catch (ResourceException e) {
                    subscriber.onError(processError(e));
                }
                subscriber.onCompleted();
            }
        });
    }

    /**
     * Logs which resource failed and prints the underlying cause before wrapping the exception, so
     * onError receives a DaoException rather than the raw ResourceException.
     */
    private DaoException processError(ResourceException ex) {
        Log.w(getClass().getSimpleName(), getResourceUri());
        ex.getCause().printStackTrace();
        return new DaoException(ex);
    }

    public Observable<Void> delete() {
        return Observable.create(new Observable.OnSubscribe<Void>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void call(Subscriber<? super Void> subscriber) {
                // The response body is discarded, and success emits a single null before
                // completing.
                final ClientResource clientResource = new ClientResource(getResourceUri());
                try {
                    clientResource.delete(getTargetClass());
                    subscriber.onNext(null);
                } catch (ResourceException e) {
                    subscriber.onError(processError(e));
                }
                subscriber.onCompleted();
            }
        });
    }

    /**
     * Exposes the subclass's resource URI, which is otherwise protected.
     */
    public String getUri(){
        return getResourceUri();
    }
}
