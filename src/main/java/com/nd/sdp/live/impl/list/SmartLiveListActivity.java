/*
 * Home screen of the live module: it sets up the toolbar and loads the product list into a static
 * field. ProductDao's observable runs on an IO thread and delivers on the main thread, where the
 * list is stored in sProducts; a failure only prints its stack trace. Readers of sProducts see
 * null until a load succeeds.
 */
package com.nd.sdp.live.impl.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.nd.sdp.imapp.fix.Hack;
import com.nd.sdp.live.R;
import com.nd.sdp.live.core.base.dao.ProductDao;
import com.nd.sdp.live.core.base.model.Product;
import com.nd.sdp.live.impl.base.BaseFragmentActivity;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 直播首页界面
 */

public class SmartLiveListActivity extends BaseFragmentActivity implements View.OnClickListener {

    /**
     * Shared by every instance of the activity and left null until the first successful load; a
     * later load replaces it.
     */
    @Nullable
    public static List<Product> sProducts;

    public SmartLiveListActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public static void start(Context context) {
        final Intent starter = new Intent(context, SmartLiveListActivity.class);
        // An application context has no task to start into, so the new-task flag is added; an
        // activity context starts the screen within its own task.
        if (context == context.getApplicationContext()) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.live_activity_smart_live_list;
    }

    @Override
    public String getThisActivityName() {
        return "直播组件首页";
    }

    @Override
    public boolean hasInnerFragment() {
        return false;
    }

    @Override
    public void initComponent(Bundle savedInstanceState) {

        //设置Toolbar
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // subscribeOn puts the DAO work on the IO scheduler wherever it appears in the chain;
        // observeOn moves only the callbacks to the main thread.
        new ProductDao().get()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<List<Product>>() {
                    {
                        if (Boolean.FALSE) {
                            System.out.println(Hack.class);
                        }
                    }

                    @Override
                    public void call(List<Product> products) {
                        sProducts = products;
                    }
                }, new Action1<Throwable>() {
                    {
                        if (Boolean.FALSE) {
                            System.out.println(Hack.class);
                        }
                    }

                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
}
