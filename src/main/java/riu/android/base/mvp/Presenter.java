/*
 * Holds at most one attached view of type V: takeView replaces it, dropView detaches it only when
 * given that same instance and calls onDroppingView first, and subclasses reach it through getView
 * and do their work in onLoad.
 */
package riu.android.base.mvp;

import android.support.annotation.Nullable;

import timber.log.Timber;

public abstract class Presenter<V, A> {


    @Nullable
    private V view;


    public void takeView(V view) {
        // view.getClass() makes a null view throw here, before anything is stored.
        Timber.tag(getClass().getSimpleName()).d("Attaching view %s", view.getClass().getSimpleName());
        this.view = view;
    }

    public void dropView(V view) {
        if (this.view == null) {
            Timber.tag(getClass().getSimpleName()).v("No view to drop");
            return;
        }
        if (view == this.view) {
            Timber.tag(getClass().getSimpleName()).d("Dropping view %s", view.getClass().getSimpleName());
            onDroppingView();
            this.view = null;
        }
    }

    public boolean hasView() {
        return view != null;
    }

    protected V getView() {
        return view;
    }

    public abstract void onLoad(A params);

    public abstract void onDroppingView();

}
