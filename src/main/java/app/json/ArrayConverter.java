/*
 * Maps Java arrays to lists of encodable values and decodes JSON arrays back into typed Java
 * arrays. Each element goes back through JsonWriter or JsonMapper, so nested types pass through
 * the same converter chains.
 */
package app.json;

import org.json.JSONArray;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Converts between Java arrays and JSON arrays, encoding each element through JsonWriter.
 */
public final class ArrayConverter implements JsonDecoder, JsonEncoder {

    public Object encode(Object obj) {
        // Elements are read reflectively, so object arrays and primitive arrays such as int[]
        // are both handled.
        final int len = Array.getLength(obj);
        // An ArrayList result lets JsonWriter.toJson treat it as a Collection; null elements stay
        // null.
        final List<Object> ret = new ArrayList<Object>();
        for (int i = 0; i < len; i++) {
            ret.add(JsonWriter.toEncodable(Array.get(obj, i)));
        }
        return ret;
    }

    public boolean supports(Class<?> targetSuperClass) {
        // Any array class is claimed, primitive or object.
        return targetSuperClass.isArray();
    }

    public Object decode(final Object val, final Type ResultClass) {
        if (val.getClass().equals(JSONArray.class)) {
            final JSONArray value = (JSONArray) val;

            // A generic array type such as List<String>[] is rejected, because the cast to Class
            // below needs a plain array class.
            if (ResultClass instanceof GenericArrayType) {
                throw new IllegalArgumentException("Does not support generic array!");
            }

            final Class<?> resultType = ((Class<?>) ResultClass).getComponentType();

            final int len = value.length();
            // For an int[] target and a JSON array of three items, this builds an int[3].
            final Object fin = Array.newInstance(resultType, len);

            for (int i = 0; i < len; i++) {
                final Object o = JsonMapper.decodeValue(value.opt(i), resultType);
                Array.set(fin, i, o);
            }
            return fin;
        }
        // A value that is not a JSONArray returns null, so JsonMapper tries the next decoder.
        return null;
    }
}
