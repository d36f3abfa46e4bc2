/*
 * Factory that builds a TermsPresenter and passes it through the given members injector before
 * returning it.
 */
package riu.android.app.screens.booking.terms;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TermsPresenter_Factory implements Factory<TermsPresenter> {
  private final MembersInjector<TermsPresenter> termsPresenterMembersInjector;

  public TermsPresenter_Factory(MembersInjector<TermsPresenter> termsPresenterMembersInjector) {
    this.termsPresenterMembersInjector = termsPresenterMembersInjector;
  }

  @Override
  public TermsPresenter get() {
    // Creates a new instance on every call, so any sharing has to come from outside this factory.
    return MembersInjectors.injectMembers(termsPresenterMembersInjector, new TermsPresenter());
  }

  public static Factory<TermsPresenter> create(
      MembersInjector<TermsPresenter> termsPresenterMembersInjector) {
    return new TermsPresenter_Factory(termsPresenterMembersInjector);
  }
}
