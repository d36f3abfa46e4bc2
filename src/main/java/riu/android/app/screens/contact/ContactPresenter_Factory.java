/*
 * Builds ContactPresenter for the dependency graph: get() asks each provider for a value,
 * constructs the presenter with them, then passes the new object through the members injector and
 * returns it. The injector runs only after the constructor, so any field injection sees a fully
 * built object. create() is a static shorthand for the constructor.
 */
package riu.android.app.screens.contact;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.interactor.SendContact;
import riu.android.app.literals.LiteralsDatasource;

/**
 * get() creates a new presenter on each call, passing the providers' values in the same order as
 * the ContactPresenter constructor.
 */
public final class ContactPresenter_Factory implements Factory<ContactPresenter> {
  private final MembersInjector<ContactPresenter> contactPresenterMembersInjector;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  private final Provider<SendContact> sendContactProvider;

  public ContactPresenter_Factory(
      MembersInjector<ContactPresenter> contactPresenterMembersInjector,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<SendContact> sendContactProvider) {
    this.contactPresenterMembersInjector = contactPresenterMembersInjector;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
    this.sendContactProvider = sendContactProvider;
  }

  @Override
  public ContactPresenter get() {
    // MembersInjectors.injectMembers returns the same instance it was handed, after the injector
    // has filled its fields.
    return MembersInjectors.injectMembers(
        contactPresenterMembersInjector,
        new ContactPresenter(literalsDatasourceProvider.get(), sendContactProvider.get()));
  }

  /**
   * The three arguments are stored as given; nothing is resolved until get() is called.
   */
  public static Factory<ContactPresenter> create(
      MembersInjector<ContactPresenter> contactPresenterMembersInjector,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<SendContact> sendContactProvider) {
    return new ContactPresenter_Factory(
        contactPresenterMembersInjector, literalsDatasourceProvider, sendContactProvider);
  }
}
