/*
 * Encodes any Collection as a list of encodable elements. Decodes a JSON array into a collection
 * created for the declared type, decoding each element with the first type argument.
 * createCollection chooses the implementation by testing, in a fixed order, which standard class
 * the target type can hold.
 */
package app.json;

import app.util.TypeUtils;

import org.json.JSONArray;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeSet;

public final class CollectionConverter
        implements JsonDecoder, JsonEncoder {

    @SuppressWarnings("unchecked")
    public static Collection<Object> createCollection(final Class<?> targetType,
                                                      Type type) {
        Collection<Object> collection;
        // AbstractCollection is checked first by identity, because it is assignable from HashSet
        // and would otherwise get a set.
        if (targetType == AbstractCollection.class) {
            collection = new ArrayList<Object>();
        } else if (targetType.isAssignableFrom(HashSet.class)) {
            collection = new HashSet<Object>();
        } else if (targetType.isAssignableFrom(LinkedHashSet.class)) {
            collection = new LinkedHashSet<Object>();
        } else if (targetType.isAssignableFrom(TreeSet.class)) {
            collection = new TreeSet<Object>();
        } else if (targetType.isAssignableFrom(ArrayList.class)) {
            collection = new ArrayList<Object>();
        } else if (targetType.isAssignableFrom(EnumSet.class)) {
            // The enum class comes from the first type argument, so EnumSet<Color> yields
            // EnumSet.noneOf(Color.class).
            Type elementType = Object.class;
            if (type instanceof ParameterizedType) {
                elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            }
            Class<?> enumType = (Class<?>) elementType;
            collection = EnumSet.noneOf((Class) enumType);
        } else {
            try {
                // Any other type is created through its no-argument constructor, and any failure
                // becomes an IllegalArgumentException naming the class.
                collection = (Collection<Object>) targetType.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException(
                        "create instane error, class " + targetType.getName());
            }
        }
        return collection;
    }

    public Object encode(Object obj) {

        final List<Object> ret = new ArrayList<Object>();

        @SuppressWarnings("rawtypes")
        final Iterator it = ((Collection) obj).iterator();

        while (it.hasNext()) {
            // Elements are encoded in the collection's iteration order.
            ret.add(JsonWriter.toEncodable(it.next()));
        }

        return ret;

    }

    public boolean supports(Class<?> targetSuperClass) {
        return Collection.class.isAssignableFrom(targetSuperClass);
    }

    public Object decode(final Object val, final Type ResultClass) {

        if (val.getClass().equals(JSONArray.class)) {
            // Through JsonMapper, Set targets normally reach SetConverter first, because it is
            // registered earlier.
            final Class<?> targetType = TypeUtils.getRawClass(ResultClass);
            final JSONArray value = (JSONArray) val;
            // The collection is created before the type-argument check, so a raw target such as
            // List is still created and then throws below.
            final Collection<Object> collection = createCollection(targetType, ResultClass);

            Type elementType = Object.class;
            if (ResultClass instanceof ParameterizedType) {
                elementType = ((ParameterizedType) ResultClass).getActualTypeArguments()[0];
            } else {
                throw new IllegalArgumentException("Does not support the implement for generics.");
            }

            for (int i = 0, len = value.length(); i < len; i++) {
                // Each element is decoded with the first type argument, and null results are added
                // as they are.
                final Object o = JsonMapper.decodeValue(value.opt(i), elementType);
                collection.add(o);
            }
            return collection;
        }
        // A value that is not a JSONArray returns null, so the next decoder can try.
        return null;
    }
}
