/*
 * Keeps live players in a concurrent map under string keys and shares one set of network broadcast
 * receivers among them. Subclasses build players in createPlayer and store them through
 * addVideoLiveMediaPlayer, and getPlayer, getLiveURL and removePlayer look them up by key. init
 * records whether the device is on Wi-Fi and registers the receivers, whose bus wrapper forwards
 * connectivity and signal events to every stored player. Removing the last player, or calling
 * destory, unregisters the receivers and clears the checker, so a later init registers them again.
 */
package com.nd.sdp.liveplay.common.core;

import android.content.Context;
import android.support.annotation.Nullable;

import com.nd.sdp.liveplay.common.SdkDebugUtils;
import com.nd.sdp.liveplay.common.core.config.VideoLivePlayConfiguration;
import com.nd.sdp.liveplay.common.exception.BaseVideoLiveError;
import com.nd.sdp.liveplay.common.network.NetworkChecker;
import com.nd.sdp.liveplay.common.network.NetworkEvents;
import com.nd.sdp.liveplay.common.network.constants.ConnectivityStatus;
import com.nd.sdp.liveplay.common.network.event.ConnectivityChanged;
import com.nd.sdp.liveplay.common.network.event.WifiSignalStrengthChanged;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 这是一个播放器管家，你可以往房间里面建灶，在不同厨房里面煮不同的饭菜。只要给他一个标识符，他能找到你
 */

public abstract class VideoLiveMediaPlayerManager<C extends VideoLivePlayConfiguration> {

    /**
     * Also gates init: it is cleared when the receivers are unregistered, so the next init
     * registers them again.
     */
    private NetworkChecker networkChecker;
    /**
     * The network callback iterates this ConcurrentHashMap without holding the manager's lock,
     * which it allows without ConcurrentModificationException; it also rejects null keys and
     * values.
     */
    private Map<String, VideoLiveMediaPlayer> playerMap;
    /**
     * Guards the check-and-create in init and is separate from the monitor that the synchronized
     * methods use.
     */
    private Object registerBroadcastLock;
    private NetworkEvents.BusWrapper netWorkBusWrapper;
    /**
     * Status seen at the previous connectivity event; the Wi-Fi default holds only until init
     * replaces it from the current network type.
     */
    private ConnectivityStatus lastConnectivityStatus = ConnectivityStatus.WIFI_CONNECTED;
    private NetworkEvents networkEvents;


    public VideoLiveMediaPlayerManager() {
        this.playerMap = new ConcurrentHashMap();
        this.registerBroadcastLock = new Object();
    }

    private boolean hasPlayers() {
        return getPlayerMap() != null && getPlayerMap().size() > 0;
    }

    // 网络状态判断
    private boolean continuePost(ConnectivityStatus connectivityStatus) {
        // Returns false when the status repeats or moves between the two Wi-Fi states, with or
        // without internet, and true otherwise. For example, last WIFI_CONNECTED and new
        // WIFI_CONNECTED_HAS_NO_INTERNET gives false, while last MOBILE_CONNECTED and new
        // WIFI_CONNECTED gives true.
        return !(lastConnectivityStatus == ConnectivityStatus.WIFI_CONNECTED &&
                (connectivityStatus == ConnectivityStatus.WIFI_CONNECTED || connectivityStatus == ConnectivityStatus.WIFI_CONNECTED_HAS_NO_INTERNET)) &&
                !(lastConnectivityStatus == ConnectivityStatus.WIFI_CONNECTED_HAS_NO_INTERNET &&
                        (connectivityStatus == ConnectivityStatus.WIFI_CONNECTED || connectivityStatus == ConnectivityStatus.WIFI_CONNECTED_HAS_NO_INTERNET)) &&
                lastConnectivityStatus != connectivityStatus;
    }

    /**
     * 注册网络监听广播
     */
    private void registerNetworkBC(final Context context) {

        // The wrapper's register and unregister only log; post is where events reach the players.
        netWorkBusWrapper = new NetworkEvents.BusWrapper() {
            @Override
            public void register(Object o) {
                SdkDebugUtils.getInstance().logd(this.getClass().getSimpleName(), "NetworkEvents receiver register");
            }

            @Override
            public void unregister(Object o) {
                SdkDebugUtils.getInstance().logd(this.getClass().getSimpleName(), "NetworkEvents receiver unregister");
            }

            @Override
            public void post(Object object) {
                SdkDebugUtils.getInstance().logd(this.getClass().getSimpleName(), "NetworkEvents post ," + "class = " + object.getClass().getSimpleName());
                try {
                    if (object == null) return;
                    if (object instanceof ConnectivityChanged) {
                        SdkDebugUtils.getInstance().logd(this.getClass().getSimpleName(), "ConfNetworkObserverPresenter ConnectivityChanged");
                        ConnectivityChanged event = (ConnectivityChanged) object;
                        ConnectivityStatus connectivityStatus = event.getConnectivityStatus();
                        // A connectivity event reaches the players only when continuePost accepts
                        // it against the stored last status.
                        if (continuePost(connectivityStatus)) {
                            for (Map.Entry<String, VideoLiveMediaPlayer> entry : getPlayerMap().entrySet()) {
                                VideoLiveMediaPlayer player = entry.getValue();
                                player.onNetWorkChange(object);
                            }
                        }
                        // Updated even when the event was dropped, so a move from WIFI_CONNECTED
                        // to WIFI_CONNECTED_HAS_NO_INTERNET still becomes the baseline for the
                        // next comparison.
                        lastConnectivityStatus = connectivityStatus;
                    } else if (object instanceof WifiSignalStrengthChanged) {
                        for (Map.Entry<String, VideoLiveMediaPlayer> entry : getPlayerMap().entrySet()) {
                            VideoLiveMediaPlayer player = entry.getValue();
                            player.onNetWorkChange(object);
                        }
                    }

                } catch (Exception e) {
                    // An exception from one player's handler ends the loop for the remaining
                    // players and skips the status update for this event; it is only printed.
                    e.printStackTrace();
                }
            }
        };
        // Registered without enableWifiScan or enableInternetCheck, so only the connection and
        // internet-state receivers are registered here.
        networkEvents = new NetworkEvents(context, netWorkBusWrapper);
        networkEvents.register();
    }


    /**
     * Clearing the checker as well lets the next init register the receivers again.
     */
    private void unregisterNetworkEvents() {
        // A second call finds networkEvents null and does nothing, so receivers are never
        // unregistered twice.
        if (networkEvents != null) {
            SdkDebugUtils.getInstance().logd(this.getClass().getSimpleName(), "networkEvents.unregister()");
            networkEvents.unregister();
            networkEvents = null;
            networkChecker = null;
        }
    }

    /**
     * 添加一个播放器在HashMap上,同步
     */
    protected synchronized void addVideoLiveMediaPlayer(String key, VideoLiveMediaPlayer player) {
        // An existing player under the same key is replaced in the map without being destroyed.
        playerMap.put(key, player);
    }

    /**
     * Only the first call, and the first after the receivers were unregistered, creates the checker
     * and registers the receivers. Other calls do nothing, even with another context.
     */
    public void init(Context context) {
        // The outer test skips the lock once set up; the inner test stops two threads that both
        // passed it from registering twice.
        if (networkChecker == null) {
            synchronized (registerBroadcastLock) {
                if (networkChecker == null) {
                    networkChecker = new NetworkChecker(context);
                    // Seeds the last status so the first connectivity event is compared with the
                    // network in use now; anything other than Wi-Fi counts as mobile.
                    if (networkChecker.isWifi(context)) {
                        lastConnectivityStatus = ConnectivityStatus.WIFI_CONNECTED;
                    } else {
                        lastConnectivityStatus = ConnectivityStatus.MOBILE_CONNECTED;
                    }
                    registerNetworkBC(context);
                }
            }
        }
    }

    /**
     * 创建一个VideoLiveMediaPlayer
     *
     * @param context                   上下文
     * @param key                       索引值
     * @param videoLivePlayConfiguration 媒体文件配置
     * @return VideoLiveMediaPlayer         返回创建的VideoLiveMediaPlayer
     */
    public abstract VideoLiveMediaPlayer createPlayer(Context context, String key, C videoLivePlayConfiguration) throws BaseVideoLiveError;

    /**
     * 销毁所有VideoLiveMediaPlayer
     */
    public synchronized void destory() {
        SdkDebugUtils.getInstance().logd(this.getClass().getSimpleName(), "method(destory) start ");

        // Unregistering also clears the checker, so an init after destory registers the receivers
        // afresh.
        unregisterNetworkEvents();

        Map<String, VideoLiveMediaPlayer> playerMap = getPlayerMap();
        if (playerMap != null) {
            for (Map.Entry<String, VideoLiveMediaPlayer> entry : playerMap.entrySet()) {
                // Each destroy is tried on its own: a BaseVideoLiveError from one player is logged
                // and the remaining players are still destroyed.
                try {
                    VideoLiveMediaPlayer player = entry.getValue();
                    if (player != null) {
                        player.destoryPlayer();
                    }
                } catch (BaseVideoLiveError e) {
                    SdkDebugUtils.getInstance().loges(this.getClass().getSimpleName(), "destory", e);
                }
            }
        }
        this.playerMap.clear();
    }

    public String getLiveURL(String playName) {
        SdkDebugUtils.getInstance().logd(this.getClass().getSimpleName(), "method(getLiveURL) start, playName = " + playName);

        VideoLiveMediaPlayer videoLivePlayer = getPlayer(playName);

        if (videoLivePlayer != null) {
            VideoLivePlayConfiguration videoLivePlayConfiguration = videoLivePlayer.getVideoLivePlayConfiguration();
            // Null when the configuration holds no URL entry.
            return videoLivePlayConfiguration.getPlayPath();
        } else {
            SdkDebugUtils.getInstance().logd(this.getClass().getSimpleName(), "removePlayer: player no find");
        }

        return null;
    }

    /**
     * 通过索引值取得一个VideoLiveMediaPlayer
     */
    @Nullable
    public VideoLiveMediaPlayer getPlayer(String key) {
        VideoLiveMediaPlayer mediaPlayer;
        // Returns null, with a log line, when the map is empty or lacks the key.
        if (hasPlayers() && getPlayerMap().containsKey(key)) {
            mediaPlayer = getPlayerMap().get(key);
        } else {
            mediaPlayer = null;
            SdkDebugUtils.getInstance().logd(this.getClass().getSimpleName(), "method(getPlayer) fail");
        }

        return mediaPlayer;
    }

    /**
     * Returns the live map itself, so changes made through it bypass the synchronized add and
     * remove.
     */
    @Nullable
    public Map<String, VideoLiveMediaPlayer> getPlayerMap() {
        return playerMap;
    }

    /**
     * 做各端需要的初始化工作,确保每一个SDK只调用一次就行
     */
    public abstract void preInitKit(Context context);

    /**
     * 删除并清除VideoLiveMediaPlayer
     */
    public synchronized boolean removePlayer(String key) {
        boolean isRemove = false;
        SdkDebugUtils.getInstance().logd(this.getClass().getSimpleName(), "method(removePlayer) start, playName = " + key);

        if (!hasPlayers()) {
            SdkDebugUtils.getInstance().logd(this.getClass().getSimpleName(), "removePlayer: getPlayerMap is null");
        } else {
            // Null keys stop here, since ConcurrentHashMap lookups throw NullPointerException on
            // null.
            if (key != null && key.length() >= 0) {
                VideoLiveMediaPlayer videoLivePlayer = this.getPlayer(key);

                if (videoLivePlayer != null) {
                    try {
                        // The entry is removed only after destoryPlayer succeeds; if it throws,
                        // the player stays in the map and false is returned.
                        videoLivePlayer.destoryPlayer();
                        this.playerMap.remove(key);
                        SdkDebugUtils.getInstance().logd(this.getClass().getSimpleName(), "removePlayer: player destory player");
                        isRemove = true;
                    } catch (BaseVideoLiveError e) {
                        SdkDebugUtils.getInstance().loges(this.getClass().getSimpleName(), "destory", e);
                    }
                } else {
                    SdkDebugUtils.getInstance().logd(this.getClass().getSimpleName(), "removePlayer: player no find");
                }

            } else {
                SdkDebugUtils.getInstance().logd(this.getClass().getSimpleName(), "removePlayer: playName is null");
            }
        }

        // The receivers serve every player, so they go with the last one.
        if (playerMap.isEmpty()) {
            // Runs whatever happened above, including when nothing was removed; with no receivers
            // registered it does nothing.
            unregisterNetworkEvents();
        }
        return isRemove;
    }

}
