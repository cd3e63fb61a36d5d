/*
 * Member-less marker annotation for type declarations; SOURCE retention keeps it out of compiled
 * class files.
 */
package app.annotation2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface SourceTypeAnnotation {
}
