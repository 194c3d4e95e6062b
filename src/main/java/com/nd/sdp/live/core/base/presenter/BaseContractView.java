package com.nd.sdp.live.core.base.presenter;

/**
 * A view of a contract: the presenter touches it only while it can be operated.
 */
public interface BaseContractView {
    boolean canOperateView();
}
