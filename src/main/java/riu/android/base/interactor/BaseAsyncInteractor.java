/*
 * Abstract task that takes a parameter and reports its result through a Retrofit callback.
 */
package riu.android.base.interactor;

import retrofit2.Callback;

public abstract class BaseAsyncInteractor<T, A> {

    public abstract void execute(A param, Callback<T> callback);

}
