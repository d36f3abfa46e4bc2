/*
 * Builds LiteralsDatasource for Dagger: get takes a Datastore from its provider on each call,
 * constructs a new LiteralsDatasource with it, and applies the members injector before returning
 * it.
 */
package riu.android.app.literals;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.store.Datastore;

public final class LiteralsDatasource_Factory implements Factory<LiteralsDatasource> {
  private final MembersInjector<LiteralsDatasource> literalsDatasourceMembersInjector;
  private final Provider<Datastore> datastoreProvider;

  public LiteralsDatasource_Factory(
      MembersInjector<LiteralsDatasource> literalsDatasourceMembersInjector,
      Provider<Datastore> datastoreProvider) {
    this.literalsDatasourceMembersInjector = literalsDatasourceMembersInjector;
    this.datastoreProvider = datastoreProvider;
  }

  @Override
  public LiteralsDatasource get() {
    // Each call creates a new instance, but all of those instances share the static cache in
    // LiteralsDatasource.
    return MembersInjectors.injectMembers(
        literalsDatasourceMembersInjector, new LiteralsDatasource(datastoreProvider.get()));
  }

  /**
   * Static entry point that wires the two providers into a new factory.
   */
  public static Factory<LiteralsDatasource> create(
      MembersInjector<LiteralsDatasource> literalsDatasourceMembersInjector,
      Provider<Datastore> datastoreProvider) {
    return new LiteralsDatasource_Factory(literalsDatasourceMembersInjector, datastoreProvider);
  }
}
