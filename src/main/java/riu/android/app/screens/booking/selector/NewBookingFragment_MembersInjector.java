/*
 * Sets the presenter field of a NewBookingFragment from a Provider, asking it for a value on each
 * call. injectMembers rejects a null fragment, while the static injectPresenter does no check.
 */
package riu.android.app.screens.booking.selector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewBookingFragment_MembersInjector implements MembersInjector<NewBookingFragment> {
  private final Provider<NewBookingPresenter> presenterProvider;

  public NewBookingFragment_MembersInjector(Provider<NewBookingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewBookingFragment> create(Provider<NewBookingPresenter> presenterProvider) {
    return new NewBookingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewBookingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get returns a shared presenter or a fresh one depends on the Provider passed in.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(NewBookingFragment instance, Provider<NewBookingPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
