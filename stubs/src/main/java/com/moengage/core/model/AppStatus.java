// Stand-in for the MoEngage SDK (not served by the registry): install or update, as reported to
// the (here absent) analytics server.
package com.moengage.core.model;

public enum AppStatus {
    INSTALL,
    UPDATE
}
