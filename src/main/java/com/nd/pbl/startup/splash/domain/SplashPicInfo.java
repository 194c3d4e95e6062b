/*
 * Holds one splash picture, mapped both to the StartupAlertSplashPic table and to JSON keys of the
 * same names. start_time and end_time are indexed bounds compared against
 * System.currentTimeMillis(). Their defaults, 0 and Long.MAX_VALUE, leave the window open.
 * file_path is local only: it is skipped in JSON but required in the table.
 */
package com.nd.pbl.startup.splash.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.nd.sdp.imapp.fix.Hack;

@DatabaseTable(tableName = "StartupAlertSplashPic")
public class SplashPicInfo {
    @DatabaseField(columnName = "record_id", id=true)
    @JsonProperty("record_id")
    public String record_id;

    @DatabaseField(columnName="image_url")
    @JsonProperty("image_url")
    public String image_url;

    @DatabaseField(columnName = "start_time", index = true, canBeNull = false)
    @JsonProperty("start_time")
    public long start_time = 0;
    @DatabaseField(columnName = "end_time" , index = true, canBeNull = false)
    @JsonProperty("end_time")
    public long end_time = Long.MAX_VALUE;

    /**
     * Display time in seconds; the load task multiplies it by 1000 to get the animation length.
     */
    @DatabaseField(columnName = "time")
    @JsonProperty("time")
    public double time;

    @JsonIgnore
    @DatabaseField(columnName = "file_path", canBeNull = false)
    public String file_path;

    public SplashPicInfo() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
}
