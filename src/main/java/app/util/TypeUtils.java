package app.util;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Type helpers for the JSON converters in app.json.
 */
public final class TypeUtils {
    private TypeUtils() {}

    /**
     * The class behind a type: List&lt;String&gt; gives List, T[] gives Object[], a type variable
     * gives Object.
     */
    public static Class<?> getRawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return getRawClass(((ParameterizedType) type).getRawType());
        }
        if (type instanceof GenericArrayType) {
            // The component type is dropped, so List<String>[] also gives Object[].
            return Object[].class;
        }
        // Type variables and wildcards end up here.
        return Object.class;
    }

    /**
     * Values JSON holds as they are: primitives, their boxes, other numbers and strings.
     */
    public static boolean isSimpleType(Class<?> clazz) {
        // Number also admits BigDecimal, BigInteger and the atomic types. Enums and dates are not
        // simple.
        return clazz.isPrimitive() || clazz == String.class || clazz == Boolean.class
                || clazz == Character.class || Number.class.isAssignableFrom(clazz);
    }
}
