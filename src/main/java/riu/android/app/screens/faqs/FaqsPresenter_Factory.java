/*
 * Hands out a fresh FaqsPresenter on every get, so any sharing depends on the component's scoping.
 */
package riu.android.app.screens.faqs;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Creates FaqsPresenter through its no-argument constructor, then applies member injection with
 * the supplied injector.
 */
public final class FaqsPresenter_Factory implements Factory<FaqsPresenter> {
  private final MembersInjector<FaqsPresenter> faqsPresenterMembersInjector;

  public FaqsPresenter_Factory(MembersInjector<FaqsPresenter> faqsPresenterMembersInjector) {
    this.faqsPresenterMembersInjector = faqsPresenterMembersInjector;
  }

  @Override
  public FaqsPresenter get() {
    // Injection runs on the new instance after construction, and that injected instance is what is
    // returned.
    return MembersInjectors.injectMembers(faqsPresenterMembersInjector, new FaqsPresenter());
  }

  /**
   * Static entry that wraps the injector in a new factory.
   */
  public static Factory<FaqsPresenter> create(
      MembersInjector<FaqsPresenter> faqsPresenterMembersInjector) {
    return new FaqsPresenter_Factory(faqsPresenterMembersInjector);
  }
}
