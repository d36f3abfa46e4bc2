/*
 * Makes CancellationConditionsPresenter instances for Dagger. Each get builds a new presenter from
 * the current LiteralsDatasource provider value and then runs the members injector on it, so the
 * constructor and member injection both happen on every call.
 */
package riu.android.app.screens.booking.cancellation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.literals.LiteralsDatasource;

public final class CancellationConditionsPresenter_Factory implements Factory<CancellationConditionsPresenter> {
  private final MembersInjector<CancellationConditionsPresenter> cancellationConditionsPresenterMembersInjector;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  public CancellationConditionsPresenter_Factory(MembersInjector<CancellationConditionsPresenter> cancellationConditionsPresenterMembersInjector, Provider<LiteralsDatasource> literalsDatasourceProvider) {  
    this.cancellationConditionsPresenterMembersInjector = cancellationConditionsPresenterMembersInjector;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
  }

  @Override
  public CancellationConditionsPresenter get() {  
    // The constructor runs first and member injection second, so anything set by member injection
    // is unavailable inside the constructor.
    return MembersInjectors.injectMembers(cancellationConditionsPresenterMembersInjector, new CancellationConditionsPresenter(literalsDatasourceProvider.get()));
  }

  /**
   * create only wraps the constructor and adds no caching, so each factory it returns builds a
   * fresh presenter on every get.
   */
  public static Factory<CancellationConditionsPresenter> create(MembersInjector<CancellationConditionsPresenter> cancellationConditionsPresenterMembersInjector, Provider<LiteralsDatasource> literalsDatasourceProvider) {  
      return new CancellationConditionsPresenter_Factory(cancellationConditionsPresenterMembersInjector, literalsDatasourceProvider);
  }
}
