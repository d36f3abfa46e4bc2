/*
 * Central navigation for the app: each goTo method builds a fragment or an Intent, shows it
 * through the activity held by ActivityContextOwner, and for many screens sends a screen-view name
 * to GTMFactory. Fragment screens replace what is in R.id.content_frame. Menu sections skip the
 * back stack, while booking-flow steps join it so that Back returns to the previous step. Activity
 * screens start from the owner's context with FLAG_ACTIVITY_NEW_TASK. Navigation calls need an
 * activity attached first, because the owner's getters return null until attach runs.
 */
package riu.android.director;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import java.util.Date;

import riu.android.R;
import riu.android.app.analytics.GTMFactory;
import riu.android.app.screens.account.UserAccountFragment;
import riu.android.app.screens.booking.BookingActivityAutoBundle;
import riu.android.app.screens.booking.calendar.CalendarFragment;
import riu.android.app.screens.booking.calendar.CalendarFragmentAutoBundle;
import riu.android.app.screens.booking.cancellation.CancellationConditionsFragment;
import riu.android.app.screens.booking.cancellation.CancellationConditionsFragmentAutoBundle;
import riu.android.app.screens.booking.confirmation.BookingConfirmationFragment;
import riu.android.app.screens.booking.confirmation.BookingConfirmationFragmentAutoBundle;
import riu.android.app.screens.booking.destination.DestinationListFragment;
import riu.android.app.screens.booking.detail.BookingDetailFragment;
import riu.android.app.screens.booking.detail.BookingDetailFragmentAutoBundle;
import riu.android.app.screens.booking.form.create.BookingCreateFragment;
import riu.android.app.screens.booking.form.create.BookingCreateFragmentAutoBundle;
import riu.android.app.screens.booking.form.modify.BookingModifyFragment;
import riu.android.app.screens.booking.form.modify.BookingModifyFragmentAutoBundle;
import riu.android.app.screens.booking.form.ui.BookingAvailabilityUi;
import riu.android.app.screens.booking.guest.GuestsFragment;
import riu.android.app.screens.booking.guest.GuestsFragmentAutoBundle;
import riu.android.app.screens.booking.hotel.adapter.ui.HotelUi;
import riu.android.app.screens.booking.hotel.availability.HotelsAvailabilityFragment;
import riu.android.app.screens.booking.hotel.availability.HotelsAvailabilityFragmentAutoBundle;
import riu.android.app.screens.booking.hotel.detail.HotelDetailFragment;
import riu.android.app.screens.booking.hotel.detail.HotelDetailFragmentAutoBundle;
import riu.android.app.screens.booking.hotel.list.HotelListFragment;
import riu.android.app.screens.booking.mybookings.MyBookingsFragment;
import riu.android.app.screens.booking.selector.NewBookingFragment;
import riu.android.app.screens.booking.terms.TermsFragment;
import riu.android.app.screens.booking.terms.TermsFragmentAutoBundle;
import riu.android.app.screens.booking.valoration.ValorationFragment;
import riu.android.app.screens.booking.valoration.ValorationFragmentAutoBundle;
import riu.android.app.screens.contact.ContactFragment;
import riu.android.app.screens.faqs.FaqsFragment;
import riu.android.app.screens.home.HomeFragment;
import riu.android.app.screens.menu.SlideActivity;
import riu.android.app.screens.updatepoints.UpdatePointsFragment;
import riu.android.app.screens.welcome.change.ChangePassFragment;
import riu.android.app.screens.welcome.change.ChangePassFragmentAutoBundle;
import riu.android.app.screens.welcome.login.LoginActivity;
import riu.android.app.screens.welcome.recover.RecoverFragment;
import riu.android.app.screens.welcome.recover.RecoverFragmentAutoBundle;
import riu.android.app.screens.welcome.recover.success.RecoverSuccessFragment;
import riu.android.app.screens.welcome.recover.success.RecoverSuccessFragmentAutoBundle;
import riu.android.app.screens.wishes.data.WishListDataFragment;
import riu.android.app.screens.wishes.form.WishListFormActivityAutoBundle;
import riu.android.app.screens.wishes.form.WishListFormFragment;
import riu.android.app.screens.wishes.form.WishListFormFragmentAutoBundle;
import riu.domain.api.request.ValorationRequest;
import riu.domain.booking.creation.BookingCreation;
import riu.domain.booking.detail.ReservaDetalle;
import riu.domain.booking.list.Reserva;
import riu.domain.valoracion.Penalizaciones;
import riu.domain.valoracion.Valoracion;
import riu.domain.wishes.Deseo;

import timber.log.Timber;

/**
 * Suppresses the lint warning for the string concatenation inside the Timber call in
 * finishCurrentActivity.
 */
@SuppressLint("BinaryOperationInTimber")
public class ScreenDirector {

    private static final String TAG = "Screen director";
    /**
     * Request code passed with every startActivityForResult call from this class.
     */
    private static final int REQUEST_CODE = 1234;
    /**
     * Shared holder of the current activity; every navigation call reads it at call time, so it
     * follows whichever activity attached last.
     */
    private ActivityContextOwner activityContextOwner;

    public ScreenDirector(ActivityContextOwner activityContextOwner) {
        this.activityContextOwner = activityContextOwner;
    }

    /**
     * Exposes the shared owner so that callers use the same activity reference this director
     * navigates with.
     */
    public ActivityContextOwner getActivityContextOwner() {
        return activityContextOwner;
    }

    /**
     * Hands off to the activity's own Back handling, which pops a fragment back stack entry when
     * there is one before it finishes the activity.
     */
    public void goBack() {
        activityContextOwner.getActivity().onBackPressed();
    }

    /**
     * Starts from the owner's Context, which need not be an Activity, so callers set NEW_TASK; the
     * current activity is finished only after the start request is sent.
     */
    private void startActivity(Intent intent, boolean finishCurrent) {
        activityContextOwner.get().startActivity(intent);

        if (finishCurrent) {
            finishCurrentActivity();
        }
    }

    /**
     * Unlike startActivity, this needs the AppCompatActivity itself, because the result is
     * delivered back to that activity with REQUEST_CODE.
     */
    private void startActivityForResult(Intent intent, boolean finishCurrent) {
        activityContextOwner.getActivity().startActivityForResult(intent, REQUEST_CODE);

        if (finishCurrent) {
            finishCurrentActivity();
        }
    }

    public void finishCurrentActivity() {
        // A null context also fails this check, so calling this after detach throws instead of
        // doing nothing.
        if (activityContextOwner.get() instanceof Activity) {
            Timber.i(TAG + " Finishing current activity: " + activityContextOwner.get().getClass().getSimpleName());
            ((Activity) activityContextOwner.get()).finish();
        } else {
            throw new RuntimeException("Passed context is not an activity");
        }
    }

// ---------------------------------------------------------------------------------------------
// - Fragments methods
// ---------------------------------------------------------------------------------------------

    public void addFragment(AppCompatActivity activity, Fragment fragment, String tag) {
        // Adds on top of the current fragment instead of replacing it, so the fragment beneath
        // keeps its view. The tag doubles as the back stack entry name, and Back removes the added
        // fragment.
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.content_frame, fragment, tag);
        transaction.addToBackStack(tag);
        // commitAllowingStateLoss lets navigation run after the activity has saved its state, but
        // the transaction is lost if that saved state is later restored.
        transaction.commitAllowingStateLoss();
    }

    private void replaceFragment(AppCompatActivity activity, Fragment fragment, String tag) {
        // Defaults to putting the replacement on the back stack.
        replaceFragment(activity, fragment, tag, true);
    }

    private void replaceFragment(AppCompatActivity activity, Fragment fragment, String tag, boolean addToBackStack) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // Removes every fragment currently in content_frame and puts the new one there under the
        // given tag.
        transaction.replace(R.id.content_frame, fragment, tag);

        // Without a back stack entry, Back cannot bring back the replaced fragment. The menu
        // sections below use this so that switching sections does not pile up history.
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }

        transaction.commitAllowingStateLoss();
    }

    public void clearBackStackEntry() {
        // Uses the activity's support fragment manager, the same one that replaceFragment and
        // addFragment commit to.
        FragmentManager fm = activityContextOwner.getActivity().getSupportFragmentManager();
        // Each pop shrinks the back stack, so the entry count is read once up front
        int entryCount = fm.getBackStackEntryCount();
        // With three entries the loop pops exactly three times, and each pop runs at once, leaving
        // the stack empty.
        for (int backStackEntry = 0; backStackEntry < entryCount; backStackEntry++) {
            fm.popBackStackImmediate();
        }
    }

    public void cleanFragmentBackStack() {
        AppCompatActivity activity = activityContextOwner.getActivity();

        // Re-reads the count on each pass, so it keeps popping until the stack is actually empty.
        while (activity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            activity.getSupportFragmentManager().popBackStackImmediate();
        }
    }

// ---------------------------------------------------------------------------------------------
// - Navigation methods
// ---------------------------------------------------------------------------------------------

    public void restartApp() {
        // Builds the package's launcher Intent, the same one the home screen uses to open the app.
        Intent i = getActivityContextOwner().get()
                .getPackageManager()
                .getLaunchIntentForPackage(getActivityContextOwner().get().getPackageName());

        // CLEAR_TOP finishes the activities above an existing instance of the launcher activity in
        // the task instead of stacking another copy on top.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Started from the owner's context without finishing the current activity here; the
        // CLEAR_TOP flag decides what is removed from the task.
        getActivityContextOwner().get().startActivity(i);
    }

    public void goToLoginScreen() {
        Intent intent = new Intent(activityContextOwner.get(), LoginActivity.class);
        // LoginActivity is singleTask: CLEAR_TASK makes a new instance even when this is called
        // from LoginActivity itself, which startActivity(intent, true) then finishes.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent, true);

        // Sent after the login activity has been started and the current one asked to finish.
        GTMFactory.sendScreenViewEvent(getActivityContextOwner().get(), "home");
    }

    public void goToRecoverScreen(String username) {
        RecoverFragment fragment = RecoverFragmentAutoBundle.builder()
                .username(username)
                .build();

        // Keeps the previous fragment on the back stack so that Back returns to it.
        replaceFragment(activityContextOwner.getActivity(), fragment, "recover");

        GTMFactory.sendScreenViewEvent(getActivityContextOwner().get(), "remember-password");
    }

    public void goToRecoverSuccessScreen(String username) {
        RecoverSuccessFragment fragment = RecoverSuccessFragmentAutoBundle.builder()
                .username(username)
                .build();

        replaceFragment(activityContextOwner.getActivity(), fragment, "recover_success");
    }

    public void goToChangePassScreen(String token) {
        ChangePassFragment fragment = ChangePassFragmentAutoBundle.builder()
                .token(token)
                .build();

        // Left off the back stack, so Back from the change-password screen does not return to the
        // screen before it.
        replaceFragment(activityContextOwner.getActivity(), fragment, "change_pass", false);
    }

    public void goToMenuScreen() {
        Intent intent = new Intent(activityContextOwner.get(), SlideActivity.class);
        // NEW_TASK is needed because the start goes through the owner's Context rather than an
        // Activity call.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Finishes the current activity after starting SlideActivity, so Back from the menu does
        // not return to it.
        startActivity(intent, true);
    }

    public void goToMenuHomeScreen() {
        Fragment fragment = new HomeFragment();
        // Menu sections swap in place without back stack entries, so Back from a section does not
        // step through sections visited earlier.
        replaceFragment(activityContextOwner.getActivity(), fragment, "home", false);
        GTMFactory.sendScreenViewEvent(getActivityContextOwner().get(), "home-logged");
    }

    public void goToMenuMyBookingsScreen() {
        Fragment fragment = new MyBookingsFragment();
        replaceFragment(activityContextOwner.getActivity(), fragment, "my_bookings", false);
        GTMFactory.sendScreenViewEvent(getActivityContextOwner().get(), "my-bookings");
    }

    public void goToMenuNewBookingScreen() {
        Fragment fragment = new NewBookingFragment();
        replaceFragment(activityContextOwner.getActivity(), fragment, "new_booking", false);
        GTMFactory.sendScreenViewEvent(getActivityContextOwner().get(), "form");
    }

    public void goToBookingScreen(int bookingType) {
        // No booking is passed, so BookingActivity gets only the booking type.
        goToBookingScreen(bookingType, null);
    }

    public void goToBookingScreen(int bookingType, Reserva booking) {
        // bookingType is a required builder argument, while booking goes through a setter, which
        // the one-argument overload feeds null.
        Intent intent = BookingActivityAutoBundle.builder(bookingType)
                .booking(booking)
                .build(activityContextOwner.get());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The calling activity is kept, so Back from BookingActivity returns to it.
        startActivity(intent, false);
    }

    public void goToDestinationListScreen() {
        DestinationListFragment fragment = new DestinationListFragment();
        // Booking-flow steps from here on join the back stack under their tag, so Back returns to
        // the previous step.
        replaceFragment(activityContextOwner.getActivity(), fragment, "destination", true);
        GTMFactory.sendScreenViewEvent(getActivityContextOwner().get(), "search-destinations");
    }

    public void goToHotelListScreen() {
        HotelListFragment fragment = new HotelListFragment();
        replaceFragment(activityContextOwner.getActivity(), fragment, "hotels", true);
        GTMFactory.sendScreenViewEvent(getActivityContextOwner().get(), "search-hotel");
    }

    /**
     * Both values travel in the fragment's arguments, so the fragment can read them back after
     * being recreated.
     */
    public void goToBookingCreateScreen(int bookingType, BookingAvailabilityUi bookingAvailability) {
        BookingCreateFragment fragment = BookingCreateFragmentAutoBundle
                .builder(bookingType, bookingAvailability)
                .build();
        replaceFragment(activityContextOwner.getActivity(), fragment, "booking_create", true);
        // The screen view is sent right after commit, which only schedules the transaction, so the
        // event can come before the fragment appears.
        GTMFactory.sendScreenViewEvent(getActivityContextOwner().get(), "search");
    }

    /**
     * Uses the same content slot and back stack behaviour as the create form, but takes the
     * existing ReservaDetalle instead of an availability object.
     */
    public void goToBookingModifyScreen(int bookingType, ReservaDetalle booking) {
        BookingModifyFragment fragment = BookingModifyFragmentAutoBundle
                .builder(bookingType, booking)
                .build();
        replaceFragment(activityContextOwner.getActivity(), fragment, "booking_modify", true);
    }

    /**
     * Both dates go through optional builder setters, unlike the required arguments of the other
     * builders.
     */
    public void goToCalendarScreen(Date checkIn, Date checkOut) {
        CalendarFragment fragment = CalendarFragmentAutoBundle
                .builder()
                .checkIn(checkIn)
                .checkOut(checkOut)
                .build();
        replaceFragment(activityContextOwner.getActivity(), fragment, "calendar", true);
    }

    /**
     * Takes the same BookingAvailabilityUi as the create form and reports the list screen view.
     */
    public void goToHotelsAvailabilityScreen(BookingAvailabilityUi bookingAvailability) {
        HotelsAvailabilityFragment fragment = HotelsAvailabilityFragmentAutoBundle
                .builder(bookingAvailability)
                .build();
        replaceFragment(activityContextOwner.getActivity(), fragment, "hotels_availability", true);
        GTMFactory.sendScreenViewEvent(getActivityContextOwner().get(), "list");
    }

    public void goToHotelDetailScreen(HotelUi hotel, int id) {
        HotelDetailFragment fragment = HotelDetailFragmentAutoBundle
                .builder(hotel, id)
                .build();
        replaceFragment(activityContextOwner.getActivity(), fragment, "hotel_detail", true);
    }

    /**
     * Pushes the valoration step and reports it as the checkout screen view.
     */
    public void goToValorationScreen(ValorationRequest valorationRequest) {
        ValorationFragment fragment = ValorationFragmentAutoBundle
                .builder(valorationRequest)
                .build();
        replaceFragment(activityContextOwner.getActivity(), fragment, "valoration", true);
        GTMFactory.sendScreenViewEvent(getActivityContextOwner().get(), "checkout");
    }

    public void goToGuestsScreen(Valoracion valoracion) {
        GuestsFragment fragment = GuestsFragmentAutoBundle
                .builder(valoracion)
                .build();
        replaceFragment(activityContextOwner.getActivity(), fragment, "guests", true);
    }

    /**
     * The text to display is passed whole as the fragment's only argument.
     */
    public void goToTermsAndConditionsScreen(String textToShow) {
        TermsFragment fragment = TermsFragmentAutoBundle
                .builder(textToShow)
                .build();
        replaceFragment(activityContextOwner.getActivity(), fragment, "terms_and_conditions", true);
    }

    /**
     * The builder takes the confirmation type first, unlike this method's parameter order.
     */
    public void goToBookingConfirmationScreen(BookingCreation bookingCreation, int bookingConfirmationType) {
        BookingConfirmationFragment fragment = BookingConfirmationFragmentAutoBundle
                .builder(bookingConfirmationType, bookingCreation)
                .build();
        replaceFragment(activityContextOwner.getActivity(), fragment, "guests", true);
        GTMFactory.sendScreenViewEvent(getActivityContextOwner().get(), "booking-confirmed");
    }

    public void goToBookingCancellationConditionsScreen(Penalizaciones penalizaciones) {
        CancellationConditionsFragment fragment = CancellationConditionsFragmentAutoBundle.builder(penalizaciones).build();
        replaceFragment(activityContextOwner.getActivity(), fragment, "cancellation_conditions", true);
    }

    public void goToBookingDetailScreen(Reserva reserva) {
        // The Reserva is passed as it is; the detail fragment receives it through its arguments.
        BookingDetailFragment fragment = BookingDetailFragmentAutoBundle.builder(reserva).build();
        replaceFragment(activityContextOwner.getActivity(), fragment, "booking_detail", true);
    }

    public void goToMenuUserAccountScreen() {
        Fragment fragment = new UserAccountFragment();
        replaceFragment(activityContextOwner.getActivity(), fragment, "user_account", false);
        // The account, points, wish list, FAQ and contact sections follow the same pattern as
        // home, with no back stack entry.
        GTMFactory.sendScreenViewEvent(getActivityContextOwner().get(), "my-account");
    }

    public void goToMenuUpdatePointsScreen() {
        Fragment fragment = new UpdatePointsFragment();
        replaceFragment(activityContextOwner.getActivity(), fragment, "update_points", false);
        GTMFactory.sendScreenViewEvent(getActivityContextOwner().get(), "update-points");
    }

    public void goToMenuWishListDataScreen() {
        Fragment fragment = new WishListDataFragment();
        replaceFragment(activityContextOwner.getActivity(), fragment, "wish_list_data", false);
        GTMFactory.sendScreenViewEvent(getActivityContextOwner().get(), "customer-requests");
    }

    public void goToWishListFormActivity(Deseo deseo) {
        // The generated builder creates the Intent for WishListFormActivity from the owner's
        // context, with the Deseo in its extras.
        Intent intent = WishListFormActivityAutoBundle.builder(deseo).build(activityContextOwner.get());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Unlike the menu screen, the caller stays open beneath the form activity.
        startActivity(intent, false);
    }

    public void goToWishListFormFragmentScreen(Deseo deseo) {
        WishListFormFragment fragment = WishListFormFragmentAutoBundle
                .builder(deseo)
                .build();
        // Shown without a back stack entry, like the menu sections.
        replaceFragment(activityContextOwner.getActivity(), fragment, "wish_list_form", false);
    }

    public void goToMenuFaqsScreen() {
        Fragment fragment = new FaqsFragment();
        replaceFragment(activityContextOwner.getActivity(), fragment, "faqs", false);
        GTMFactory.sendScreenViewEvent(getActivityContextOwner().get(), "faq");
    }

    public void goToMenuContactScreen() {
        Fragment fragment = new ContactFragment();
        replaceFragment(activityContextOwner.getActivity(), fragment, "contact", false);
        // Last of the menu sections: like the others, it replaces content_frame without a back
        // stack entry and then sends its screen view.
        GTMFactory.sendScreenViewEvent(getActivityContextOwner().get(), "contact");
    }
}
