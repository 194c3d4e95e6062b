package com.nd.liveplay.core.config;

import android.text.TextUtils;

import com.nd.sdp.liveplay.common.core.config.VideoLivePlayConfiguration;

/**
 * The kit's play configuration: valid once it holds a play path.
 */
public class VideoLivePlayConfigurationImp extends VideoLivePlayConfiguration {

    @Override
    public boolean isValid() {
        return !TextUtils.isEmpty(getPlayPath());
    }
}
