/*
 * Copies the fragment's two argument fields to and from a Bundle under the keys
 * "bookingConfirmationType" and "booking". The Builder puts both values into a new Bundle and sets
 * it as the fragment's arguments. bind later reads them back into the fields, and pack writes the
 * current field values into a state Bundle.
 */
package riu.android.app.screens.booking.confirmation;

import android.os.Bundle;
import android.support.annotation.NonNull;

import riu.domain.booking.creation.BookingCreation;

/**
 * An auto bundler for {@link BookingConfirmationFragment}.
 */
public final class BookingConfirmationFragmentAutoBundle {

  public static void bind(@NonNull BookingConfirmationFragment target) {
    // Without arguments, the fields keep their defaults of 0 and null, and 0 equals
    // BOOKING_CREATE.
    if (target.getArguments() != null) {
      bind(target, target.getArguments());
    }
  }

  public static void bind(@NonNull BookingConfirmationFragment target, @NonNull Bundle state) {

    // Both keys are required and a missing one throws IllegalStateException; a booking key present
    // with a null value still passes.
    if (!state.containsKey("bookingConfirmationType")) {
      throw new IllegalStateException("bookingConfirmationType is required, but not found in the bundle.");
    }
    target.bookingConfirmationType = state.getInt("bookingConfirmationType");
    if (!state.containsKey("booking")) {
      throw new IllegalStateException("booking is required, but not found in the bundle.");
    }
    target.booking = state.getParcelable("booking");
  }

  public static void pack(@NonNull BookingConfirmationFragment source, @NonNull Bundle state) {

    state.putInt("bookingConfirmationType", source.bookingConfirmationType);
    // The int is written before this check, so a null booking throws after the Bundle already
    // holds the type.
    if (source.booking == null) {
      throw new IllegalStateException("booking must not be null.");
    }
    state.putParcelable("booking", source.booking);
  }

  @NonNull
  public static BookingConfirmationFragmentAutoBundle.Builder builder(int bookingConfirmationType, @NonNull BookingCreation booking) {
    return new Builder(bookingConfirmationType, booking);
  }

  public static final class Builder {
    private final Bundle args;

    public Builder(int bookingConfirmationType, @NonNull BookingCreation booking) {
      args = new Bundle();
      args.putInt("bookingConfirmationType", bookingConfirmationType);
      // No null check is made here, so a null booking is stored under the key and later passes
      // bind's containsKey check.
      args.putParcelable("booking", booking);
    }

    @NonNull
    public BookingConfirmationFragment build() {
      BookingConfirmationFragment result = new BookingConfirmationFragment();
      result.setArguments(args);
      return result;
    }

    @NonNull
    public BookingConfirmationFragment build(@NonNull BookingConfirmationFragment result) {
      result.setArguments(args);
      return result;
    }

    @NonNull
    public Bundle bundle() {
      return args;
    }
  }
}
