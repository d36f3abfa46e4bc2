/*
 * Abstract task that returns its result directly and may throw IOException.
 */
package riu.android.base.interactor;

import java.io.IOException;

public abstract class BaseSyncInteractor<T, A> {

    public abstract T execute(A param) throws IOException;
}
