/*
 * Handles any Map type for the JSON layer: supports accepts Map and its subtypes, encode builds a
 * string-keyed TreeMap whose values JsonWriter.toEncodable prepares, and decode turns a JSONObject
 * into a HashMap whose values JsonMapper.decodeValue converts to the declared value type.
 */
package app.json;

import org.json.JSONObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Converts Maps: keys become strings and each value goes through the other converters.
 */
public final class MapConverter implements JsonDecoder, JsonEncoder {

    public boolean supports(Class<?> targetSuperClass) {
        return Map.class.isAssignableFrom(targetSuperClass);
    }

    public Object encode(Object obj) {
        // TreeMap sorts the output keys as strings, so keys 2 and 10 are written as "10" then "2";
        // keys with the same String.valueOf, such as 1 and "1", collapse into one entry and the
        // later one wins.
        final Map<String, Object> ret = new TreeMap<String, Object>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) obj).entrySet()) {
            ret.put(String.valueOf(entry.getKey()), JsonWriter.toEncodable(entry.getValue()));
        }
        return ret;
    }

    public Object decode(final Object val, final Type ResultClass) {
        // Only an exact JSONObject is decoded; any other parsed value yields null.
        if (!val.getClass().equals(JSONObject.class)) {
            return null;
        }
        final JSONObject value = (JSONObject) val;
        // Values decode to the declared value type; a raw Map keeps them as parsed.
        Type valueType = Object.class;
        if (ResultClass instanceof ParameterizedType) {
            // Argument 1 is V in Map<K, V>, so Map<String, Integer> decodes its values as Integer;
            // keys stay String whatever K is declared.
            valueType = ((ParameterizedType) ResultClass).getActualTypeArguments()[1];
        }
        final Map<String, Object> map = new HashMap<String, Object>();
        for (Iterator<String> keys = value.keys(); keys.hasNext(); ) {
            final String key = keys.next();
            map.put(key, JsonMapper.decodeValue(value.opt(key), valueType));
        }
        return map;
    }
}
