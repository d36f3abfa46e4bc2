/*
 * Declares a singleton-scoped Dagger component, built from the API and app modules, that fills the
 * injected fields of the listed screens: home, booking destination, hotel detail, contact, terms,
 * my bookings, the slide activity, FAQs, account tabs, points update and wish list screens. Each
 * inject method takes one screen instance and sets its @Inject members from the module bindings.
 * The overload is chosen by the argument's static type, so each screen must be passed as its own
 * class. Objects bound as @Singleton are shared by every screen injected through one component
 * instance, not across separate instances.
 */
package riu.android.app.screens.menu.di;

import dagger.Component;

import javax.inject.Singleton;

import riu.android.app.api.ApiModule;
import riu.android.app.screens.account.UserAccountFragment;
import riu.android.app.screens.account.tabs.data.UserDataFragment;
import riu.android.app.screens.account.tabs.password.AccountChangePassFragment;
import riu.android.app.screens.account.tabs.points.UserPointsFragment;
import riu.android.app.screens.booking.destination.DestinationListFragment;
import riu.android.app.screens.booking.hotel.detail.HotelDetailFragment;
import riu.android.app.screens.booking.mybookings.MyBookingsFragment;
import riu.android.app.screens.booking.selector.NewBookingFragment;
import riu.android.app.screens.booking.terms.TermsFragment;
import riu.android.app.screens.contact.ContactFragment;
import riu.android.app.screens.faqs.FaqsFragment;
import riu.android.app.screens.faqs.tabs.faqslist.FaqsListFragment;
import riu.android.app.screens.home.HomeFragment;
import riu.android.app.screens.menu.SlideActivity;
import riu.android.app.screens.updatepoints.UpdatePointsFragment;
import riu.android.app.screens.wishes.data.WishListDataFragment;
import riu.android.app.screens.wishes.form.WishListFormActivity;
import riu.android.app.screens.wishes.form.WishListFormFragment;
import riu.android.di.AppModule;

@Singleton
@Component(modules = {ApiModule.class, AppModule.class})
public interface MenuComponent {
    void inject(HomeFragment fragment);

    void inject(DestinationListFragment destinationListFragment);

    void inject(HotelDetailFragment fragment);

    void inject(ContactFragment fragment);

    void inject(TermsFragment fragment);

    void inject(MyBookingsFragment fragment);

    void inject(SlideActivity activity);

    void inject(FaqsFragment faqsFragment);

    void inject(FaqsListFragment faqsListFragment);

    void inject(UserAccountFragment userAccountFragment);

    void inject(NewBookingFragment newBookingFragment);

    void inject(UserDataFragment userDataFragment);

    void inject(AccountChangePassFragment accountChangePassFragment);

    void inject(UserPointsFragment userPointsFragment);

    void inject(UpdatePointsFragment updatePointsFragment);

    void inject(WishListDataFragment wishListDataFragment);

    void inject(WishListFormActivity wishListFormActivity);

    void inject(WishListFormFragment wishListFormFragment);
}
