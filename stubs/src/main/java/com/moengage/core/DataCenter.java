// Stand-in for the MoEngage SDK (not served by the registry): the data centre choice that the SDK
// configuration names. Nothing is sent to any data centre.
package com.moengage.core;

public enum DataCenter {
    DATA_CENTER_1,
    DATA_CENTER_2,
    DATA_CENTER_3,
    DATA_CENTER_4
}
