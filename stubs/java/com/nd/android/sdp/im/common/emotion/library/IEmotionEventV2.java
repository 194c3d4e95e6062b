package com.nd.android.sdp.im.common.emotion.library;

/**
 * Stand-in for the emotion library's event of an emotion sent straight from the panel.
 */
public interface IEmotionEventV2 {
    void onEmotionSend(String code, int width, int height, long id);
}
