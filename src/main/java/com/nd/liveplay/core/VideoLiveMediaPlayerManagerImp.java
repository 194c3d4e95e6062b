/*
 * Creates media players and caches them by id, and initializes the native player library with a
 * business id and an access key callback. For a known id, createPlayer applies the new
 * configuration to the cached player and returns it. For an unknown id, it builds a
 * VideoLiveMediaPlayerImp, gives it the configuration and a display, and registers it under that
 * id.
 */
package com.nd.liveplay.core;

import android.content.Context;

import com.alivc.player.AccessKey;
import com.alivc.player.AccessKeyCallback;
import com.alivc.player.AliVcMediaPlayer;
import com.nd.liveplay.core.config.VideoLivePlayConfigurationImp;
import com.nd.liveplay.core.config.VideoLiveSDKParamsImp;
import com.nd.sdp.imapp.fix.Hack;
import com.nd.sdp.liveplay.common.SdkDebugUtils;
import com.nd.sdp.liveplay.common.core.VideoLiveMediaPlayer;
import com.nd.sdp.liveplay.common.core.VideoLiveMediaPlayerManager;
import com.nd.sdp.liveplay.common.exception.BaseVideoLiveError;

public class VideoLiveMediaPlayerManagerImp extends VideoLiveMediaPlayerManager<VideoLivePlayConfigurationImp> {

    private VideoLiveSDKParamsImp sdkParms;

    public VideoLiveMediaPlayerManagerImp() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * The context is checked even when a player is reused, but it is used only for a new one; a
     * reused player keeps its existing display and context. A new player gets its configuration
     * before its display and is registered only after both succeed.
     */
    @Override
    public VideoLiveMediaPlayer createPlayer(final Context context, String playerId, VideoLivePlayConfigurationImp configuration) throws BaseVideoLiveError {
        if (context == null) {
            throw new BaseVideoLiveError("when createPlayer, context is null");
        }

        VideoLiveMediaPlayer videoLiveMediaPlayer;
        if (this.getPlayerMap() != null && this.getPlayerMap().containsKey(playerId)) {
            SdkDebugUtils.getInstance().logd(this.getClass().getSimpleName(), "找到了相同的VideoLiveMediaPlayer");
            videoLiveMediaPlayer = getPlayer(playerId);
            videoLiveMediaPlayer.initVideoLivePlayConfiguration(configuration);
        } else {
            SdkDebugUtils.getInstance().logd(this.getClass().getSimpleName(), "没有找到了VideoLiveMediaPlayer,创建一个");
            videoLiveMediaPlayer = new VideoLiveMediaPlayerImp();
            videoLiveMediaPlayer.initVideoLivePlayConfiguration(configuration);
            videoLiveMediaPlayer.initVideoLiveDisplay(context);

            this.addVideoLiveMediaPlayer(playerId, videoLiveMediaPlayer);
        }

        return videoLiveMediaPlayer;
    }

    @Override
    public void preInitKit(Context context) {

        sdkParms = new VideoLiveSDKParamsImp.Builder().setBusinessId("YOUR_BUSINESS_ID").setAccessKeyId("YOUR_ACCESS_KEY_ID").setAccessKeySecret("YOUR_ACCESS_KEY_SECRET").build();
        // Uses the application context. The callback builds a new AccessKey from sdkParms each
        // time the library asks for one.
        AliVcMediaPlayer.init(context.getApplicationContext(), sdkParms.getBusinessId(), new AccessKeyCallback() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public AccessKey getAccessToken() {
                return new AccessKey(sdkParms.getAccessKeyId(), sdkParms.getAccessKeySecret());
            }
        });
    }
}
