/*
 * Converts a Date to its epoch milliseconds as a long and back; a Date whose getTime() is 1500
 * encodes to 1500L.
 */
package app.json;

import java.lang.reflect.Type;
import java.util.Date;

public final class DateConverter implements JsonDecoder, JsonEncoder {
    public Object encode(final Object obj) {
        return ((Date) obj).getTime();
    }

    public boolean supports(final Class<?> targetSuperClass) {
        return Date.class.isAssignableFrom(targetSuperClass);
    }

    public Object decode(final Object val, final Type ResultClass) {
        // The raw value is cast to Long, so decoding expects a Long.
        return new Date(((Long) val).longValue());
    }
}
