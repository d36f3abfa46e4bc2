/*
 * Routes a target object to the helper class that matches its runtime type, so callers can bind or
 * pack Bundle values without naming the concrete screen class. All three methods follow one
 * pattern: test the target against a fixed sequence of instanceof checks, call the matching
 * helper's static method with the cast target, and return true. If nothing matches, the method
 * returns false and touches nothing. bind with a Bundle and pack cover the same seventeen types.
 * The single-argument bind covers fifteen and has no branch for BookingActivity or
 * WishListFormActivity. The class holds no state, so one instance can serve any number of calls.
 */
package com.zalnevex.autobundle;

import android.os.Bundle;
import android.support.annotation.NonNull;

import riu.android.app.screens.booking.BookingActivity;
import riu.android.app.screens.booking.BookingActivityAutoBundle;
import riu.android.app.screens.booking.calendar.CalendarFragment;
import riu.android.app.screens.booking.calendar.CalendarFragmentAutoBundle;
import riu.android.app.screens.booking.cancellation.CancellationConditionsFragment;
import riu.android.app.screens.booking.cancellation.CancellationConditionsFragmentAutoBundle;
import riu.android.app.screens.booking.confirmation.BookingConfirmationFragment;
import riu.android.app.screens.booking.confirmation.BookingConfirmationFragmentAutoBundle;
import riu.android.app.screens.booking.detail.BookingDetailFragment;
import riu.android.app.screens.booking.detail.BookingDetailFragmentAutoBundle;
import riu.android.app.screens.booking.form.create.BookingCreateFragment;
import riu.android.app.screens.booking.form.create.BookingCreateFragmentAutoBundle;
import riu.android.app.screens.booking.form.modify.BookingModifyFragment;
import riu.android.app.screens.booking.form.modify.BookingModifyFragmentAutoBundle;
import riu.android.app.screens.booking.guest.GuestsFragment;
import riu.android.app.screens.booking.guest.GuestsFragmentAutoBundle;
import riu.android.app.screens.booking.hotel.availability.HotelsAvailabilityFragment;
import riu.android.app.screens.booking.hotel.availability.HotelsAvailabilityFragmentAutoBundle;
import riu.android.app.screens.booking.hotel.detail.HotelDetailFragment;
import riu.android.app.screens.booking.hotel.detail.HotelDetailFragmentAutoBundle;
import riu.android.app.screens.booking.terms.TermsFragment;
import riu.android.app.screens.booking.terms.TermsFragmentAutoBundle;
import riu.android.app.screens.booking.valoration.ValorationFragment;
import riu.android.app.screens.booking.valoration.ValorationFragmentAutoBundle;
import riu.android.app.screens.welcome.change.ChangePassFragment;
import riu.android.app.screens.welcome.change.ChangePassFragmentAutoBundle;
import riu.android.app.screens.welcome.recover.RecoverFragment;
import riu.android.app.screens.welcome.recover.RecoverFragmentAutoBundle;
import riu.android.app.screens.welcome.recover.success.RecoverSuccessFragment;
import riu.android.app.screens.welcome.recover.success.RecoverSuccessFragmentAutoBundle;
import riu.android.app.screens.wishes.form.WishListFormActivity;
import riu.android.app.screens.wishes.form.WishListFormActivityAutoBundle;
import riu.android.app.screens.wishes.form.WishListFormFragment;
import riu.android.app.screens.wishes.form.WishListFormFragmentAutoBundle;

public final class AutoBundleBindingDispatcher implements AutoBundleDispatcher {

    /**
     * Passes the caller's bundle to the matching helper's two-argument bind. The true result only
     * means a helper was found: whatever the helper's call produces is not inspected here.
     */
    @Override
    public boolean bind(@NonNull Object target, @NonNull Bundle bundle) {
        // Checks run top to bottom and the first instanceof match wins. If one listed type ever
        // extends another, the subtype's check must sit above its parent's, or the parent's helper
        // runs instead.
        if (target instanceof BookingActivity) {
            // The cast cannot fail because the instanceof test just passed. Returning straight
            // away stops any later check from running a second helper on the same target.
            BookingActivityAutoBundle.bind((BookingActivity) target, bundle);
            return true;
        }
        if (target instanceof CalendarFragment) {
            CalendarFragmentAutoBundle.bind((CalendarFragment) target, bundle);
            return true;
        }
        if (target instanceof CancellationConditionsFragment) {
            CancellationConditionsFragmentAutoBundle.bind((CancellationConditionsFragment) target, bundle);
            return true;
        }
        if (target instanceof BookingConfirmationFragment) {
            BookingConfirmationFragmentAutoBundle.bind((BookingConfirmationFragment) target, bundle);
            return true;
        }
        if (target instanceof BookingDetailFragment) {
            BookingDetailFragmentAutoBundle.bind((BookingDetailFragment) target, bundle);
            return true;
        }
        if (target instanceof BookingCreateFragment) {
            BookingCreateFragmentAutoBundle.bind((BookingCreateFragment) target, bundle);
            return true;
        }
        if (target instanceof BookingModifyFragment) {
            BookingModifyFragmentAutoBundle.bind((BookingModifyFragment) target, bundle);
            return true;
        }
        if (target instanceof GuestsFragment) {
            GuestsFragmentAutoBundle.bind((GuestsFragment) target, bundle);
            return true;
        }
        if (target instanceof HotelsAvailabilityFragment) {
            HotelsAvailabilityFragmentAutoBundle.bind((HotelsAvailabilityFragment) target, bundle);
            return true;
        }
        if (target instanceof HotelDetailFragment) {
            HotelDetailFragmentAutoBundle.bind((HotelDetailFragment) target, bundle);
            return true;
        }
        if (target instanceof TermsFragment) {
            TermsFragmentAutoBundle.bind((TermsFragment) target, bundle);
            return true;
        }
        if (target instanceof ValorationFragment) {
            ValorationFragmentAutoBundle.bind((ValorationFragment) target, bundle);
            return true;
        }
        if (target instanceof ChangePassFragment) {
            ChangePassFragmentAutoBundle.bind((ChangePassFragment) target, bundle);
            return true;
        }
        if (target instanceof RecoverFragment) {
            RecoverFragmentAutoBundle.bind((RecoverFragment) target, bundle);
            return true;
        }
        if (target instanceof RecoverSuccessFragment) {
            RecoverSuccessFragmentAutoBundle.bind((RecoverSuccessFragment) target, bundle);
            return true;
        }
        if (target instanceof WishListFormActivity) {
            WishListFormActivityAutoBundle.bind((WishListFormActivity) target, bundle);
            return true;
        }
        if (target instanceof WishListFormFragment) {
            WishListFormFragmentAutoBundle.bind((WishListFormFragment) target, bundle);
            return true;
        }

        // Reached for any unlisted type and also for a null target, since instanceof is false for
        // null despite the annotation. In both cases the bundle is passed to no helper.
        return false;
    }

    /**
     * Same dispatch, but each helper is called with the target alone. With no branch for the two
     * activity types, a BookingActivity or WishListFormActivity target falls through to false
     * here.
     */
    @Override
    public boolean bind(@NonNull Object target) {
        // The order mirrors the other two methods without the activity checks. A new screen type
        // needs a branch in every method that should handle it; otherwise that method reports
        // false for it.
        if (target instanceof CalendarFragment) {
            CalendarFragmentAutoBundle.bind((CalendarFragment) target);
            return true;
        }
        if (target instanceof CancellationConditionsFragment) {
            CancellationConditionsFragmentAutoBundle.bind((CancellationConditionsFragment) target);
            return true;
        }
        if (target instanceof BookingConfirmationFragment) {
            BookingConfirmationFragmentAutoBundle.bind((BookingConfirmationFragment) target);
            return true;
        }
        if (target instanceof BookingDetailFragment) {
            BookingDetailFragmentAutoBundle.bind((BookingDetailFragment) target);
            return true;
        }
        if (target instanceof BookingCreateFragment) {
            BookingCreateFragmentAutoBundle.bind((BookingCreateFragment) target);
            return true;
        }
        if (target instanceof BookingModifyFragment) {
            BookingModifyFragmentAutoBundle.bind((BookingModifyFragment) target);
            return true;
        }
        if (target instanceof GuestsFragment) {
            GuestsFragmentAutoBundle.bind((GuestsFragment) target);
            return true;
        }
        if (target instanceof HotelsAvailabilityFragment) {
            HotelsAvailabilityFragmentAutoBundle.bind((HotelsAvailabilityFragment) target);
            return true;
        }
        if (target instanceof HotelDetailFragment) {
            HotelDetailFragmentAutoBundle.bind((HotelDetailFragment) target);
            return true;
        }
        if (target instanceof TermsFragment) {
            TermsFragmentAutoBundle.bind((TermsFragment) target);
            return true;
        }
        if (target instanceof ValorationFragment) {
            ValorationFragmentAutoBundle.bind((ValorationFragment) target);
            return true;
        }
        if (target instanceof ChangePassFragment) {
            ChangePassFragmentAutoBundle.bind((ChangePassFragment) target);
            return true;
        }
        if (target instanceof RecoverFragment) {
            RecoverFragmentAutoBundle.bind((RecoverFragment) target);
            return true;
        }
        if (target instanceof RecoverSuccessFragment) {
            RecoverSuccessFragmentAutoBundle.bind((RecoverSuccessFragment) target);
            return true;
        }
        if (target instanceof WishListFormFragment) {
            WishListFormFragmentAutoBundle.bind((WishListFormFragment) target);
            return true;
        }

        // Returns false for unlisted types, for null, and for the two activity types that the
        // bundle-taking bind accepts.
        return false;
    }

    /**
     * Covers the same seventeen types, in the same order, as bind with a bundle, so any type that
     * can be bound from a bundle can also be packed into one. Keep the two chains in step when
     * adding or reordering types.
     */
    @Override
    public boolean pack(@NonNull Object target, @NonNull Bundle bundle) {
        // The first-match-wins rule applies here as in bind, so a type's position must match its
        // position in the other chains.
        if (target instanceof BookingActivity) {
            BookingActivityAutoBundle.pack((BookingActivity) target, bundle);
            return true;
        }
        if (target instanceof CalendarFragment) {
            CalendarFragmentAutoBundle.pack((CalendarFragment) target, bundle);
            return true;
        }
        if (target instanceof CancellationConditionsFragment) {
            CancellationConditionsFragmentAutoBundle.pack((CancellationConditionsFragment) target, bundle);
            return true;
        }
        if (target instanceof BookingConfirmationFragment) {
            BookingConfirmationFragmentAutoBundle.pack((BookingConfirmationFragment) target, bundle);
            return true;
        }
        if (target instanceof BookingDetailFragment) {
            BookingDetailFragmentAutoBundle.pack((BookingDetailFragment) target, bundle);
            return true;
        }
        if (target instanceof BookingCreateFragment) {
            BookingCreateFragmentAutoBundle.pack((BookingCreateFragment) target, bundle);
            return true;
        }
        if (target instanceof BookingModifyFragment) {
            BookingModifyFragmentAutoBundle.pack((BookingModifyFragment) target, bundle);
            return true;
        }
        if (target instanceof GuestsFragment) {
            GuestsFragmentAutoBundle.pack((GuestsFragment) target, bundle);
            return true;
        }
        if (target instanceof HotelsAvailabilityFragment) {
            HotelsAvailabilityFragmentAutoBundle.pack((HotelsAvailabilityFragment) target, bundle);
            return true;
        }
        if (target instanceof HotelDetailFragment) {
            HotelDetailFragmentAutoBundle.pack((HotelDetailFragment) target, bundle);
            return true;
        }
        if (target instanceof TermsFragment) {
            TermsFragmentAutoBundle.pack((TermsFragment) target, bundle);
            return true;
        }
        if (target instanceof ValorationFragment) {
            ValorationFragmentAutoBundle.pack((ValorationFragment) target, bundle);
            return true;
        }
        if (target instanceof ChangePassFragment) {
            ChangePassFragmentAutoBundle.pack((ChangePassFragment) target, bundle);
            return true;
        }
        if (target instanceof RecoverFragment) {
            RecoverFragmentAutoBundle.pack((RecoverFragment) target, bundle);
            return true;
        }
        if (target instanceof RecoverSuccessFragment) {
            RecoverSuccessFragmentAutoBundle.pack((RecoverSuccessFragment) target, bundle);
            return true;
        }
        // WishListFormActivity is handled here and by the bundle-taking bind, but the one-argument
        // bind returns false for it.
        if (target instanceof WishListFormActivity) {
            WishListFormActivityAutoBundle.pack((WishListFormActivity) target, bundle);
            return true;
        }
        if (target instanceof WishListFormFragment) {
            WishListFormFragmentAutoBundle.pack((WishListFormFragment) target, bundle);
            return true;
        }

        // A false result means no helper received the bundle, so this method has not written
        // anything into it.
        return false;
    }
}
