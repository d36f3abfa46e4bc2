/*
 * A runtime-retained Dagger qualifier for telling apart bindings of the same type.
 */
package riu.android.app.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface RetrofitApi {
}
