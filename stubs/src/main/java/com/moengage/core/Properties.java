// Stand-in for the MoEngage SDK (not served by the registry): the attributes of one event. The
// stand-in keeps them (a later key replaces an earlier one) and sends them nowhere.
package com.moengage.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class Properties {
    private final Map<String, Object> attributes = new LinkedHashMap<>();

    public Properties addAttribute(String name, Object value) {
        attributes.put(name, value);
        return this;
    }
}
