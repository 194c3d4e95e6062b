package com.nd.pbl.startup.pop.domain;

import java.io.Serializable;

/**
 * The push that PopHelper fetches from ${_url}/v0.1/pushes and hands to PopActivity in the
 * "PopInfo" extra. Times are ms since the epoch, display_time is in seconds.
 */
public class PopInfo implements Serializable {
    public String push_id;
    /** OnLaunch, OnWakeUp, DayOnce, OnlyOnce, or any other value for custom times alone. */
    public String rule;
    public String url;
    /** Image or Video. */
    public String type;
    public long display_time;
    public String button_name;
    /** Activity, Campaign or any other value. */
    public String window_type;
    public String link;
    /** Times of day ("08:30") at which the push may pop. */
    public String[] custom_time;
    public long server_time;
    public long server_time_offset;
    public long start_time;
    public long end_time;
}
