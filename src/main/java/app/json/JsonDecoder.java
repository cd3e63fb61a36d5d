/*
 * Decoders state whether they handle a raw target class; a null from decode lets JsonMapper try
 * the next one.
 */
package app.json;

import java.lang.reflect.Type;

public interface JsonDecoder {

	public boolean supports(Class<?> targetSuperClass);

	public Object decode(Object val, Type ResultClass);

}
