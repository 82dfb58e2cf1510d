// Stand-in for the app's backend (not the real service): small JSON helpers used by BackendServer.
package com.garmetia.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.List;
import java.util.Map;

final class Json {
    private Json() {
    }

    static JsonObject parseObject(String text) {
        if (text == null || text.trim().isEmpty()) {
            return new JsonObject();
        }
        JsonElement element = JsonParser.parseString(text);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    /** Looks a key up regardless of case; clients send both "email" and "Email" styles. */
    static JsonElement get(JsonObject object, String key) {
        if (object == null) {
            return null;
        }
        JsonElement direct = object.get(key);
        if (direct != null) {
            return direct.isJsonNull() ? null : direct;
        }
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(key)) {
                return entry.getValue().isJsonNull() ? null : entry.getValue();
            }
        }
        return null;
    }

    static String str(JsonObject object, String key) {
        JsonElement value = get(object, key);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }

    static Integer integer(JsonObject object, String key) {
        JsonElement value = get(object, key);
        if (value == null || !value.isJsonPrimitive()) {
            return null;
        }
        try {
            return value.getAsNumber().intValue();
        } catch (RuntimeException e) {
            try {
                return Integer.parseInt(value.getAsString().trim());
            } catch (NumberFormatException nfe) {
                return null;
            }
        }
    }

    static Boolean bool(JsonObject object, String key) {
        JsonElement value = get(object, key);
        if (value == null || !value.isJsonPrimitive()) {
            return null;
        }
        return value.getAsJsonPrimitive().isBoolean() ? value.getAsBoolean() : Boolean.parseBoolean(value.getAsString());
    }

    static JsonArray array(JsonObject object, String key) {
        JsonElement value = get(object, key);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    static JsonObject obj(Object... keyValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            put(object, (String) keyValues[i], keyValues[i + 1]);
        }
        return object;
    }

    static void put(JsonObject object, String key, Object value) {
        if (value == null) {
            object.add(key, JsonNull.INSTANCE);
        } else if (value instanceof JsonElement) {
            object.add(key, (JsonElement) value);
        } else if (value instanceof String) {
            object.addProperty(key, (String) value);
        } else if (value instanceof Number) {
            object.addProperty(key, (Number) value);
        } else if (value instanceof Boolean) {
            object.addProperty(key, (Boolean) value);
        } else if (value instanceof List) {
            object.add(key, toArray((List<?>) value));
        } else {
            object.addProperty(key, value.toString());
        }
    }

    static JsonArray toArray(List<?> values) {
        JsonArray array = new JsonArray();
        for (Object value : values) {
            if (value instanceof JsonElement) {
                array.add((JsonElement) value);
            } else if (value instanceof String) {
                array.add((String) value);
            } else if (value instanceof Number) {
                array.add((Number) value);
            } else if (value instanceof Boolean) {
                array.add((Boolean) value);
            } else {
                array.add(JsonNull.INSTANCE);
            }
        }
        return array;
    }
}
