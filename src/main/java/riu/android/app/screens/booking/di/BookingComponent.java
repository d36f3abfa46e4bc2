/*
 * Declares the Dagger component for the booking screens. It is built from AppModule and ApiModule
 * and has one inject overload per screen class, each filling that screen's @Inject fields. A
 * screen must call its matching inject method before it reads any injected field. For example,
 * BookingFormBaseFragment.onCreateView reads datastore right away.
 */
package riu.android.app.screens.booking.di;

import dagger.Component;

import javax.inject.Singleton;

import riu.android.app.api.ApiModule;
import riu.android.app.screens.booking.BookingActivity;
import riu.android.app.screens.booking.calendar.CalendarFragment;
import riu.android.app.screens.booking.cancellation.CancellationConditionsFragment;
import riu.android.app.screens.booking.confirmation.BookingConfirmationFragment;
import riu.android.app.screens.booking.destination.DestinationListFragment;
import riu.android.app.screens.booking.detail.BookingDetailFragment;
import riu.android.app.screens.booking.form.BookingFormBaseFragment;
import riu.android.app.screens.booking.form.create.BookingCreateFragment;
import riu.android.app.screens.booking.form.modify.BookingModifyFragment;
import riu.android.app.screens.booking.guest.GuestsFragment;
import riu.android.app.screens.booking.hotel.availability.HotelsAvailabilityFragment;
import riu.android.app.screens.booking.hotel.availability.room.HotelRoomSelectionDialog;
import riu.android.app.screens.booking.hotel.detail.HotelDetailFragment;
import riu.android.app.screens.booking.hotel.list.HotelListFragment;
import riu.android.app.screens.booking.terms.TermsFragment;
import riu.android.app.screens.booking.valoration.ValorationFragment;
import riu.android.app.screens.wishes.form.WishListFormActivity;
import riu.android.di.AppModule;

@Singleton
@Component(modules = {AppModule.class, ApiModule.class})
public interface BookingComponent {

    void inject(BookingActivity target);

    // This overload sets presenter, datastore, snackbarManager and literalsDatasource, as
    // BookingFormBaseFragment_MembersInjector.injectMembers shows. Java picks an overload by the
    // argument's static type, so a BookingCreateFragment reference selects its own overload
    // instead of this one.
    void inject(BookingFormBaseFragment target);

    void inject(BookingCreateFragment target);

    void inject(BookingModifyFragment target);

    void inject(BookingDetailFragment bookingDetailFragment);

    void inject(BookingConfirmationFragment target);

    void inject(CalendarFragment target);

    void inject(HotelListFragment target);

    void inject(HotelsAvailabilityFragment target);

    void inject(HotelDetailFragment target);

    void inject(GuestsFragment target);

    void inject(DestinationListFragment target);

    void inject(HotelRoomSelectionDialog target);

    void inject(CancellationConditionsFragment target);

    void inject(ValorationFragment target);

    void inject(WishListFormActivity target);

    void inject(TermsFragment target);
}
