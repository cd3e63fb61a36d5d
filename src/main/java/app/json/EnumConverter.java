/*
 * Writes an enum constant as its name and reads it back with Enum.valueOf, so a constant RED
 * round-trips as "RED".
 */
package app.json;

import java.lang.reflect.Type;

public final class EnumConverter implements JsonDecoder, JsonEncoder {

    public Object encode(Object obj) {
        return ((Enum<?>) obj).name();
    }

    public boolean supports(final Class<?> targetSuperClass) {
        return Enum.class.isAssignableFrom(targetSuperClass);
    }

    @SuppressWarnings("unchecked")
    public Object decode(final Object val, final Type ResultClass) {
        // An unknown name makes Enum.valueOf throw IllegalArgumentException; ResultClass must be
        // the enum Class itself.
        return Enum.valueOf((Class<Enum>) ResultClass, val.toString());
    }
}
