/*
 * No-member marker annotation whose runtime retention allows reflective lookup.
 */
package runtime.markers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RetainedTag {
}
