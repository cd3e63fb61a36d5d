/*
 * Leaves values unchanged in both directions for any class TypeUtils.isSimpleType accepts. It
 * comes first in both chains, so those values skip the other converters.
 */
package app.json;

import app.util.TypeUtils;

import java.lang.reflect.Type;

public final class PassThroughConverter implements JsonDecoder, JsonEncoder {

	public Object encode(final Object obj) {
		return obj;
	}

	public boolean supports(final Class<?> targetSuperClass) {
		return TypeUtils.isSimpleType(targetSuperClass);
	}

	public Object decode(final Object val, final Type ResultClass) {
		return val;
	}

}
