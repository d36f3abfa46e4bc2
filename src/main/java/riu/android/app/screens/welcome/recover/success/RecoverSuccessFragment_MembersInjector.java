/*
 * Gives RecoverSuccessFragment its presenter by calling the stored provider at injection time,
 * through either the instance method injectMembers or the static injectPresenter. Neither method
 * keeps the value, so each injection gets whatever the provider returns for that call.
 */
package riu.android.app.screens.welcome.recover.success;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets RecoverSuccessFragment's presenter from the provider.
 */
public final class RecoverSuccessFragment_MembersInjector
    implements MembersInjector<RecoverSuccessFragment> {
  private final Provider<RecoverSuccessPresenter> presenterProvider;

  public RecoverSuccessFragment_MembersInjector(Provider<RecoverSuccessPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecoverSuccessFragment> create(
      Provider<RecoverSuccessPresenter> presenterProvider) {
    return new RecoverSuccessFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecoverSuccessFragment instance) {
    // Only injectMembers checks for a null fragment; injectPresenter writes the field with no
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      RecoverSuccessFragment instance, Provider<RecoverSuccessPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
