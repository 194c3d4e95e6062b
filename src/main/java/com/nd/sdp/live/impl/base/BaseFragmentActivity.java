package com.nd.sdp.live.impl.base;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the live activities: sets the layout and the activity's name as its title, then lets
 * the activity set up its views.
 */
public abstract class BaseFragmentActivity extends AppCompatActivity {

    @LayoutRes
    public abstract int getLayoutResID();

    public abstract String getThisActivityName();

    public abstract void initComponent(Bundle savedInstanceState);

    /** Whether the screen is built from fragments of its own. */
    public boolean hasInnerFragment() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResID());
        setTitle(getThisActivityName());
        initComponent(savedInstanceState);
    }
}
