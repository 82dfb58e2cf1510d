// Stand-in for the MoEngage SDK (not served by the registry): whether the SDK registers for FCM
// push tokens. The stand-in registers nothing.
package com.moengage.core.config;

public class FcmConfig {
    private final boolean isRegistrationEnabled;

    public FcmConfig(boolean isRegistrationEnabled) {
        this.isRegistrationEnabled = isRegistrationEnabled;
    }
}
