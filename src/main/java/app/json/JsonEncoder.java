/*
 * Encoders test an object's runtime class; a null from encode lets JsonWriter try the next one.
 */
package app.json;

public interface JsonEncoder {

	public boolean supports(Class<?> targetSuperClass);

	public Object encode(Object obj);

}
