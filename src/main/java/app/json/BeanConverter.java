/*
 * Encodes any object as a sorted map of its non-null field values, walking from its class up
 * through each superclass. Decodes a JSONObject by creating the target with its no-argument
 * constructor and setting each declared field whose name is a key. It supports every class, so
 * being last in both registries makes it the fallback.
 */
package app.json;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.TreeMap;

public final class BeanConverter implements JsonDecoder, JsonEncoder {
	
	public Object encode(Object obj) {
		try {
			// The TreeMap orders keys by field name, so the output is alphabetical whatever the
			// declaration order.
			final Map<String, Object> ret = new TreeMap<String, Object>();

			Class<?> clazz = obj.getClass();

			while (true) {

				final Field[] flds = clazz.getDeclaredFields();

				// The fields are read before this check, but once the walk reaches Object it stops
				// without using Object's fields.
				if (clazz.equals(Object.class)) {
					break;
				}

				if (flds != null && flds.length > 0) {

					for (final Field fld : flds) {
						if (fld == null) continue;
						// Skips the synthetic enclosing-instance field of inner classes, which
						// would otherwise pull the outer object into the output.
						if ("this$0".equals(fld.getName())) {
							continue;
						}

						Object i = null;

						final boolean accessible = fld.isAccessible();

						fld.setAccessible(true);

						Object o;
						if ((o = fld.get(obj)) != null) {
							fld.setAccessible(accessible);
							i = JsonWriter.toEncodable(o);
						}

						// Null fields are left out, and static fields are not filtered. A
						// superclass field that shares a subclass field's name is visited later,
						// so its value replaces the subclass entry.
						if (i != null) ret.put(fld.getName(), i);
					}
				}
				clazz = clazz.getSuperclass();
			}
			return ret;
		} catch (IllegalAccessException e) {
			throw sneakyThrow(e);
		}
	}
	
	public boolean supports(Class<?> targetSuperClass) {
		return true;
	}

	@SuppressWarnings("unchecked")
	public Object decode(final Object val, final Type ResultClass) {
		try {
			if (val.getClass().equals(JSONObject.class)) {
				
				JSONObject dataMap = (JSONObject) val;
				
				final Class<Object> s = (Class<Object>) ResultClass;
				// This needs an accessible no-argument constructor; its checked failures are
				// rethrown unchanged by sneakyThrow.
				final Object obj = s.newInstance();

				Class<?> tempClass = s;
				while (true) {

					final Field[] fld = tempClass.getDeclaredFields();

					if (tempClass.equals(Object.class)) break;

					if (fld != null && fld.length > 0) {
						for (int j = 0; j < fld.length; j++) {
							final String name = fld[j].getName();

							final Type clz = fld[j].getGenericType();

							// Keys missing from the JSON leave the constructor's defaults in
							// place; a key that matches fields in both a subclass and a superclass
							// sets both.
							if (dataMap.has(name)) {
								fld[j].setAccessible(true);
								// The generic type lets a List<String> field decode its elements
								// as String.
								fld[j].set(obj, JsonMapper.decodeValue(dataMap.opt(name), clz));
							}
						}
					}
					tempClass = tempClass.getSuperclass();
				}
				return obj;
			}
			// A value that is not a JSONObject returns null, so decodeValue ends with null.
			return null;
		} catch (InstantiationException | IllegalAccessException e) {
			throw sneakyThrow(e);
		}
	}

	// Rethrows a checked reflection exception unchanged, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
