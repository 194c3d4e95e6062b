/*
 * Base fragment for the live screens that keeps the attached Activity in act. Each lifecycle
 * override calls the CommonBaseFragment method and logs the step under the running subclass's
 * simple name, so the log shows which concrete fragment passed through each stage.
 */
package com.nd.sdp.live.impl.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nd.sdp.android.common.res.CommonBaseFragment;
import com.nd.sdp.imapp.fix.Hack;
import com.nd.sdp.live.core.base.utils.AppDebugUtils;

/**
 * Fragment基本类
 *
 */
public abstract class BaseFragment extends CommonBaseFragment {

    /**
     * Set on each onAttach call and never cleared here, so it stays null until the first attach.
     */
    protected Activity act;

    public BaseFragment() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public int getFragmentNameRes() {
        return 0;
    }

    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);

        act = activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Logged before super, unlike the other steps, so the entry appears even if view creation
        // fails.
        AppDebugUtils.logd(getClass().getSimpleName(),"onCreateView");

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        AppDebugUtils.logd(getClass().getSimpleName(),"onDestroyView");
    }

    @Override
    public void onPause() {
        super.onPause();

        AppDebugUtils.logd(getClass().getSimpleName(),"onPause");
    }

    @Override
    public void onResume() {
        super.onResume();

        AppDebugUtils.logd(getClass().getSimpleName(),"onResume");
    }

    @Override
    public void onStart() {
        super.onStart();

        AppDebugUtils.logd(getClass().getSimpleName(),"onStart");
    }

    @Override
    public void onStop() {
        super.onStop();

        AppDebugUtils.logd(getClass().getSimpleName(),"onStop");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AppDebugUtils.logd(getClass().getSimpleName(),"onViewCreated");
    }

}
