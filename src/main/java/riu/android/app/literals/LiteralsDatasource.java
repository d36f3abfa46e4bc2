/*
 * Loads Literals from the Datastore once and caches the result in a static field shared by every
 * instance. save writes only to the store, so once a value is cached, load keeps returning it
 * until clearLiteralsCache runs.
 */
package riu.android.app.literals;

import javax.inject.Inject;

import riu.android.app.store.Datastore;
import riu.android.base.datasource.BaseDatasource;

/**
 * Datasource for Literals
 * Uses Datastore for retrieving the Literals
 * Saves Literals to Datastore
 */

public class LiteralsDatasource extends BaseDatasource<Literals> {

    private static Literals literals;
    private Datastore datastore;

    @Inject
    public LiteralsDatasource(Datastore datastore) {
        this.datastore = datastore;
    }

    @Override
    public Literals load() {
        if (literals != null) {
            return literals;
        }

        literals = datastore.literals().get();
        // An empty store yields an empty Literals instead, so load never returns null.
        if (literals == null) {
            literals = new Literals();
        }

        return literals;
    }

    @Override
    public void save(Literals literals) {
        datastore.literals().put(literals);
    }

    public void clearLiteralsCache() {
        literals = null;
    }
}
