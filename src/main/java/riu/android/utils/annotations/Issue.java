/*
 * Source-only marker annotation with one required reference string, dropped by the compiler.
 */
package riu.android.utils.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Issue {
    String ref();
}
