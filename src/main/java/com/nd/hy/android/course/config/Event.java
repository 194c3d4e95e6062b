/*
 * Holds shared string constants that name events; interface fields are implicitly public static
 * final, so any class can reference them.
 */
package com.nd.hy.android.course.config;

public interface Event {

    String COURSE_REFRESH_PLATFORM_CATALOG = "course_refresh_platform_catalog";

    String EVENT_ADD_VIDEO_NOTE = "com.nd.sdp.android.e-course.AddVideoNote";

    String EVENT_CREAT_VIDEO_QUESTION = "com.nd.sdp.android.e-course.CreateQuestion";

    String EXAM_ITEM_CLICKED = "exam_item_clicked";


}
