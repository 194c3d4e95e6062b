package com.nd.sdp.live.core.base.presenter;

/**
 * A presenter of a contract: it releases its work when the view goes.
 */
public interface BaseContractPresenter {
    void destory();
}
