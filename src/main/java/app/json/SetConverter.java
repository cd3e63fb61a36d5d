/*
 * Builds the set from the declared type: an EnumSet for enum element types, the declared class
 * itself when it is concrete, a TreeSet for sorted-set interfaces, and a HashSet otherwise. Each
 * element is decoded by JsonMapper with the first type argument, or as Object for a raw type. It
 * is only a decoder; encoding of sets goes through CollectionConverter.
 */
package app.json;

import org.json.JSONArray;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Decodes any Set target into a set matching the declared Set class.
 */
public final class SetConverter implements JsonDecoder {

    public boolean supports(final Class<?> targetSuperClass) {
        return Set.class.isAssignableFrom(targetSuperClass);
    }

    public Object decode(final Object val, final Type ResultClass) {
        if (val.getClass().equals(JSONArray.class)) {
            final JSONArray value = (JSONArray) val;

            Type elementType = Object.class;

            // A raw Set target has no type argument, so its elements decode as Object.
            if (ResultClass instanceof ParameterizedType) {
                elementType = ((ParameterizedType) ResultClass).getActualTypeArguments()[0];
            }
            final Collection<Object> collection = newSet(ResultClass, elementType);

            for (int i = 0, len = value.length(); i < len; i++) {
                final Object o = JsonMapper.decodeValue(value.opt(i), elementType);
                collection.add(o);
            }
            return collection;
        }
        // A value that is not a JSONArray returns null, so CollectionConverter can try next.
        return null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Collection<Object> newSet(final Type resultType, final Type elementType) {
        Class<?> raw = Set.class;
        // The raw class comes from the parameterized type or the plain Class; anything else keeps
        // the Set interface.
        if (resultType instanceof ParameterizedType && ((ParameterizedType) resultType).getRawType() instanceof Class) {
            raw = (Class<?>) ((ParameterizedType) resultType).getRawType();
        } else if (resultType instanceof Class) {
            raw = (Class<?>) resultType;
        }
        // Only an EnumSet target with an enum element class takes this path, so EnumSet<Color>
        // gives EnumSet.noneOf(Color.class).
        if (EnumSet.class.isAssignableFrom(raw) && elementType instanceof Class && ((Class<?>) elementType).isEnum()) {
            return (Collection<Object>) EnumSet.noneOf((Class) elementType);
        }
        // A concrete class such as LinkedHashSet is built through its no-argument constructor; a
        // missing or inaccessible constructor raises ReflectiveOperationException, which falls
        // through to the defaults.
        if (!raw.isInterface() && !Modifier.isAbstract(raw.getModifiers())) {
            try {
                return (Collection<Object>) raw.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                // Fall back to a standard set below.
            }
        }
        // SortedSet or NavigableSet targets get a TreeSet; a plain Set interface gets a HashSet.
        if (SortedSet.class.isAssignableFrom(raw)) {
            return new TreeSet<Object>();
        }
        return new HashSet<Object>();
    }
}
