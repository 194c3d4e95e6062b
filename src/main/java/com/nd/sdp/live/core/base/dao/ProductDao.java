/*
 * Fetches the product list from the live server as an RxJava Observable. Each subscription builds
 * the URL from the environment's server host and issues a GET. It parses the JSON body with
 * Jackson into a list of Product. The result is then pushed to the subscriber, and request errors
 * go to onError.
 */
package com.nd.sdp.live.core.base.dao;

import android.net.Uri;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nd.sdp.imapp.fix.Hack;
import com.nd.sdp.live.core.base.model.Product;
import com.nd.sdp.live.core.base.model.SmartLiveEnvironment;
import com.nd.smartcan.core.restful.ClientResource;
import com.nd.smartcan.core.restful.IJsonConverter;
import com.nd.smartcan.core.restful.ResourceException;

import java.io.IOException;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class ProductDao {
    public ProductDao() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * The Observable is cold: no request is made until subscription, and each subscriber triggers
     * its own GET on the subscribing thread.
     */
    public Observable<List<Product>> get() {
        return Observable.create(new Observable.OnSubscribe<List<Product>>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void call(final Subscriber<? super List<Product>> subscriber) {
                // The host is read at subscribe time, so changes to SmartLiveEnvironment before
                // subscribing take effect.
                Uri.Builder builder = Uri.parse(SmartLiveEnvironment.getLiveServerHost() + "/api/broadcasts/product")
                        .buildUpon();
                Uri uri = builder.build();
                final ClientResource clientResource = new ClientResource(uri.toString());
                try {
                    // The converter turns the raw response body into the list; a ResourceException
                    // from the request is routed to onError below.
                    List<Product> result = (List<Product>) clientResource.get(new IJsonConverter() {
                        {
                            if (Boolean.FALSE) {
                                System.out.println(Hack.class);
                            }
                        }

                        @Override
                        public Object toObject(String s) {
                            ObjectMapper mapper = new ObjectMapper();
                            List<Product> products = null;
                            try {
                                products = mapper.readValue(s, new TypeReference<List<Product>>() {
                                    {
                                        if (Boolean.FALSE) {
                                            System.out.println(Hack.class);
                                        }
                                    }
                                });
                            } catch (IOException e) {
                                // On a JSON parse failure the error is sent to the subscriber and
                                // null is returned as the converted value.
                                e.printStackTrace();
                                subscriber.onError(e);
                            }
                            return products;
                        }

                        @Override
                        public String toJson(Object o) {
                            // Only reading is supported; this converter has no serialisation.
                            return null;
                        }
                    });
                    subscriber.onNext(result);
                } catch (ResourceException e) {
                    subscriber.onError(e);
                }

                subscriber.onCompleted();
            }
        });
    }
}
