/*
 * Annotation type kept at runtime, so reflection can detect it.
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value= RetentionPolicy.RUNTIME)
public @interface RuntimeAnnotation {
}
