/*
 * Empty marker annotation, retained only in source and dropped at compilation.
 */
package com.nd.sdp.live.impl.im.interfac;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Visibility {
}
