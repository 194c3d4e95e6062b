package com.nd.sdp.live.core.base;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Base of the entities: Parcelable, and bound to JSON through the fields' JsonProperty names
 * alone (getters are not serialized; unknown keys are ignored).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(getterVisibility = JsonAutoDetect.Visibility.NONE,
        isGetterVisibility = JsonAutoDetect.Visibility.NONE)
public abstract class BaseEntity implements Parcelable {
}
