/*
 * Decodes JSON text into typed Java objects. fromJson parses the text into an org.json value, and
 * decodeValue offers it to a fixed chain of decoders. Those decoders call decodeValue again for
 * nested elements and fields.
 */
package app.json;

import app.util.TypeUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class JsonMapper {

	
	/**
	 * Order matters: SetConverter comes before CollectionConverter so sets get their own handling,
	 * and BeanConverter, which supports every class, comes last.
	 */
	public static List<JsonDecoder> decoders;
	
	static{
		decoders = new ArrayList<JsonDecoder>();
		
		decoders.add(new PassThroughConverter());
		decoders.add(new EnumConverter());
		decoders.add(new DateConverter());
		decoders.add(new MapConverter());
		decoders.add(new SetConverter());
		decoders.add(new CollectionConverter());
		decoders.add(new ArrayConverter());
		decoders.add(new BeanConverter());
	}
	
	@SuppressWarnings({ "unchecked" })
	public static final <T> T decodeValue(final Object val, final Type ResultClass) {
		
		for(final JsonDecoder decoder : decoders){
			// The first decoder that supports the raw class and returns non-null wins; if none
			// does, the result is null.
			if(decoder.supports(TypeUtils.getRawClass(ResultClass))){
				final Object ret = decoder.decode(val, ResultClass);
				if(ret != null) return (T) ret;
			}
		}
		return null;
	}

	public static final Object fromJson(String json, final Type ResultClass) throws JSONException {

		if (json == null || json.length() == 0) {
			return null;
		}

		final Object obj;

		// Trimming keeps surrounding whitespace from hiding the brackets; unbracketed text such as
		// 42 or true reaches the decoders as a String, not as a number or boolean.
		json = json.trim();

		if (json.startsWith("[") && json.endsWith("]")) {
			obj = new JSONArray(json);
		} else if (json.startsWith("{") && json.endsWith("}")) {
			obj = new JSONObject(json);
		} else if (json.length() > 1 && json.startsWith("\"") && json.endsWith("\"")) {
			obj = new JSONTokener(json).nextValue();
		} else {
			// Other text that is not bracketed is decoded as a raw string.
			return decodeValue(json, ResultClass);
		}
		return decodeValue(obj, ResultClass);
	}

}
