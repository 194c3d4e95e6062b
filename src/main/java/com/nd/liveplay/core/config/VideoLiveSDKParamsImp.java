/*
 * Holds the three account values of the player SDK. They are set one at a time on Builder and
 * fixed once build() copies them into an instance. Nothing is checked, so a value that is never
 * set stays null.
 */
package com.nd.liveplay.core.config;

/**
 * The player SDK's account parameters.
 */
public class VideoLiveSDKParamsImp {
    private final String businessId;
    private final String accessKeyId;
    private final String accessKeySecret;

    /**
     * Only Builder calls this. It copies the builder's fields at that moment, so later setter
     * calls on the same builder leave an instance that was already built unchanged.
     */
    private VideoLiveSDKParamsImp(Builder builder) {
        businessId = builder.businessId;
        accessKeyId = builder.accessKeyId;
        accessKeySecret = builder.accessKeySecret;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public static class Builder {
        private String businessId;
        private String accessKeyId;
        private String accessKeySecret;

        public Builder setBusinessId(String businessId) {
            this.businessId = businessId;
            return this;
        }

        public Builder setAccessKeyId(String accessKeyId) {
            this.accessKeyId = accessKeyId;
            return this;
        }

        public Builder setAccessKeySecret(String accessKeySecret) {
            this.accessKeySecret = accessKeySecret;
            return this;
        }

        public VideoLiveSDKParamsImp build() {
            return new VideoLiveSDKParamsImp(this);
        }
    }
}
