/*
 * Fills BookingFormBaseFragment's four @Inject fields from Dagger providers. create builds an
 * instance, and injectMembers asks each provider for one value per call. The static inject methods
 * each set a single field from a provider passed in.
 */
package riu.android.app.screens.booking.form;

import dagger.MembersInjector;

import javax.inject.Provider;

import riu.android.app.literals.LiteralsDatasource;
import riu.android.app.store.Datastore;
import riu.android.utils.SnackbarManager;

public final class BookingFormBaseFragment_MembersInjector
        implements MembersInjector<BookingFormBaseFragment> {
    /**
     * One provider per injected field. Whether get returns a shared or a new object depends on how
     * the binding is scoped.
     */
    private final Provider<BookingFormPresenter>  presenterProvider;
    private final Provider<Datastore>              datastoreProvider;
    private final Provider<SnackbarManager>        snackbarManagerProvider;
    private final Provider<LiteralsDatasource>     literalsDatasourceProvider;

    public BookingFormBaseFragment_MembersInjector(
            Provider<BookingFormPresenter> presenterProvider,
            Provider<Datastore> datastoreProvider,
            Provider<SnackbarManager> snackbarManagerProvider,
            Provider<LiteralsDatasource> literalsDatasourceProvider) {
        this.presenterProvider = presenterProvider;
        this.datastoreProvider = datastoreProvider;
        this.snackbarManagerProvider = snackbarManagerProvider;
        this.literalsDatasourceProvider = literalsDatasourceProvider;
    }

    public static MembersInjector<BookingFormBaseFragment> create(
            Provider<BookingFormPresenter> presenterProvider,
            Provider<Datastore> datastoreProvider,
            Provider<SnackbarManager> snackbarManagerProvider,
            Provider<LiteralsDatasource> literalsDatasourceProvider) {
        return new BookingFormBaseFragment_MembersInjector(
                presenterProvider,
                datastoreProvider,
                snackbarManagerProvider,
                literalsDatasourceProvider);
    }

    @Override
    public void injectMembers(BookingFormBaseFragment instance) {
        // A null target is rejected with a message before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assigns straight into package-private and protected fields, which works because this
        // class shares the fragment's package.
        instance.presenter = presenterProvider.get();
        instance.datastore = datastoreProvider.get();
        instance.snackbarManager = snackbarManagerProvider.get();
        instance.literalsDatasource = literalsDatasourceProvider.get();
    }

    /**
     * Unlike injectMembers these helpers skip the null check, so a null instance fails with a
     * plain NullPointerException.
     */
    public static void injectPresenter(
            BookingFormBaseFragment instance, Provider<BookingFormPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectDatastore(
            BookingFormBaseFragment instance, Provider<Datastore> datastoreProvider) {
        instance.datastore = datastoreProvider.get();
    }

    public static void injectSnackbarManager(
            BookingFormBaseFragment instance, Provider<SnackbarManager> snackbarManagerProvider) {
        instance.snackbarManager = snackbarManagerProvider.get();
    }

    public static void injectLiteralsDatasource(
            BookingFormBaseFragment instance,
            Provider<LiteralsDatasource> literalsDatasourceProvider) {
        instance.literalsDatasource = literalsDatasourceProvider.get();
    }
}
