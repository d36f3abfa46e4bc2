/*
 * Builds a FaqsListPresenter for injection. Each get() makes a new presenter with a GetFaqs taken
 * from its provider, then runs the members injector over it before returning it. create is a
 * static shortcut for the constructor with the same two arguments.
 */
package riu.android.app.screens.faqs.tabs.faqslist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import riu.android.app.interactor.GetFaqs;

public final class FaqsListPresenter_Factory implements Factory<FaqsListPresenter> {
  private final MembersInjector<FaqsListPresenter> faqsListPresenterMembersInjector;

  private final Provider<GetFaqs> getFaqsProvider;

  public FaqsListPresenter_Factory(
      MembersInjector<FaqsListPresenter> faqsListPresenterMembersInjector,
      Provider<GetFaqs> getFaqsProvider) {
    this.faqsListPresenterMembersInjector = faqsListPresenterMembersInjector;
    this.getFaqsProvider = getFaqsProvider;
  }

  @Override
  public FaqsListPresenter get() {
    // Constructor arguments are supplied first; the members injector then works on the fully built
    // presenter, so no new presenter is handed out before that pass.
    return MembersInjectors.injectMembers(
        faqsListPresenterMembersInjector, new FaqsListPresenter(getFaqsProvider.get()));
  }

  public static Factory<FaqsListPresenter> create(
      MembersInjector<FaqsListPresenter> faqsListPresenterMembersInjector,
      Provider<GetFaqs> getFaqsProvider) {
    return new FaqsListPresenter_Factory(faqsListPresenterMembersInjector, getFaqsProvider);
  }
}
