/*
 * Callback the chat input bar invokes with the field's text when a send passes its checks.
 */
package com.nd.sdp.live.impl.im.interfac;

import android.text.Editable;

/**
 * 点击发送按钮后的回调接口
 */
public interface IHawkingLiveChatBottomEvent {
    public void onSendClick(Editable editable);
}
