package app.json;

import org.json.JSONArray;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Decodes any Set target into a HashSet, whatever the declared Set class.
 */
public final class SetConverter implements JsonDecoder {

    public boolean supports(final Class<?> targetSuperClass) {
        return Set.class.isAssignableFrom(targetSuperClass);
    }

    public Object decode(final Object val, final Type ResultClass) {
        if (val.getClass().equals(JSONArray.class)) {
            final JSONArray value = (JSONArray) val;
            final Collection<Object> collection = new HashSet<Object>();

            Type elementType = Object.class;

            // A raw Set decodes its elements as Object.
            if (ResultClass instanceof ParameterizedType) {
                elementType = ((ParameterizedType) ResultClass).getActualTypeArguments()[0];
            }

            for (int i = 0, len = value.length(); i < len; i++) {
                final Object o = JsonMapper.decodeValue(value.opt(i), elementType);
                collection.add(o);
            }
            return collection;
        }
        // Null means not an array, so the next decoder is tried.
        return null;
    }
}
