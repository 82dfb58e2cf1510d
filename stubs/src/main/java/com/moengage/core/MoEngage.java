// Stand-in for the MoEngage SDK (not served by the registry): the SDK configuration and its
// initialisation. The stand-in keeps the configuration and contacts no server.
package com.moengage.core;

import android.content.Context;

import com.moengage.core.config.FcmConfig;
import com.moengage.core.config.NotificationConfig;

/**
 * Builder collects the app id, data centre and optional configs; build copies them, and
 * initialiseDefaultInstance only stores the result, where the real SDK starts its work.
 */
public class MoEngage {

    private static MoEngage defaultInstance;

    private final Context context;
    private final String appId;
    private final DataCenter dataCenter;
    private final FcmConfig fcmConfig;
    private final NotificationConfig notificationConfig;

    private MoEngage(Builder builder) {
        context = builder.context;
        appId = builder.appId;
        dataCenter = builder.dataCenter;
        fcmConfig = builder.fcmConfig;
        notificationConfig = builder.notificationConfig;
    }

    public static void initialiseDefaultInstance(MoEngage moEngage) {
        defaultInstance = moEngage;
    }

    public static class Builder {
        private final Context context;
        private final String appId;
        private final DataCenter dataCenter;
        private FcmConfig fcmConfig;
        private NotificationConfig notificationConfig;

        public Builder(Context context, String appId, DataCenter dataCenter) {
            this.context = context;
            this.appId = appId;
            this.dataCenter = dataCenter;
        }

        public Builder configureFcm(FcmConfig config) {
            fcmConfig = config;
            return this;
        }

        public Builder configureNotificationMetaData(NotificationConfig config) {
            notificationConfig = config;
            return this;
        }

        public MoEngage build() {
            return new MoEngage(this);
        }
    }
}
