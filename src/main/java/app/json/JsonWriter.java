/*
 * Turns objects into JSON text. toEncodable reduces a value to simple values, lists and maps
 * through a fixed encoder chain that recurses for nested elements. toJson then renders that result
 * with org.json.
 */
package app.json;

import app.util.TypeUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class JsonWriter {

	/**
	 * There is no SetConverter here, so sets are encoded by CollectionConverter; BeanConverter is
	 * last as the fallback.
	 */
	public static List<JsonEncoder> encoders;

	static {
		encoders = new ArrayList<JsonEncoder>();

		encoders.add(new PassThroughConverter());
		encoders.add(new EnumConverter());
		encoders.add(new DateConverter());
		encoders.add(new MapConverter());
		encoders.add(new CollectionConverter());
		encoders.add(new ArrayConverter());
		encoders.add(new BeanConverter());
	}

	
	public static String toJson(final Object value) {
		if(value == null)return null;
		
		final Object o = toEncodable(value);

		// A simple result is never written raw: its toString is quoted with JSONObject.quote, so a
		// top-level simple value comes out as a JSON string.
		if (TypeUtils.isSimpleType(o.getClass())) {
			return JSONObject.quote(o.toString());
		} else if (Collection.class.isAssignableFrom(o.getClass())) {
			// The cast to List matches the ArrayList that the collection and array encoders
			// return.
			final List<?> j = (List<?>) o;
			return new JSONArray(j).toString();
		} else if (Map.class.isAssignableFrom(o.getClass())) {
			final Map<?, ?> j = (Map<?, ?>) o;
			return new JSONObject(j).toString();
		}

		throw new IllegalArgumentException("Unsupported Class : " + o.getClass());
	}

	public static Object toEncodable(final Object obj) {

		if(obj == null)return null;

		for (final JsonEncoder encoder : encoders) {
			if (encoder.supports(obj.getClass())) {
				final Object ret = encoder.encode(obj);
				// A null result falls through to the next encoder.
				if (ret != null) return ret;
			}
		}

		throw new IllegalArgumentException("Unsupported Class : " + obj.getClass());
	}


}
