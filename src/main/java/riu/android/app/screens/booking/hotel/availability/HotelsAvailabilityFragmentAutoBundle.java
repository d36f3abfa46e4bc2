/*
 * Moves the fragment's bookingAvailabilityUi in and out of a Bundle under the fixed key
 * "bookingAvailabilityUi". Builder puts the value in a new Bundle and sets it as arguments on a
 * new or a given fragment. bind reads the value back from the arguments, and pack writes the
 * current field into a caller's Bundle.
 */
package riu.android.app.screens.booking.hotel.availability;

import android.os.Bundle;
import android.support.annotation.NonNull;

import riu.android.app.screens.booking.form.ui.BookingAvailabilityUi;

public final class HotelsAvailabilityFragmentAutoBundle {
  public static void bind(@NonNull HotelsAvailabilityFragment target) {
    Bundle extras = target.getArguments();
    // A fragment with no arguments binds nothing and keeps its field; arguments without the key
    // throw in the overload below.
    if (extras != null) {
      bind(target, extras);
    }
  }

  public static void bind(@NonNull HotelsAvailabilityFragment target, @NonNull Bundle bundle) {
    if (!bundle.containsKey("bookingAvailabilityUi")) {
      throw new IllegalStateException("bookingAvailabilityUi is required, but not found in the bundle.");
    }
    // A key that is present with a null value binds null without an error.
    target.bookingAvailabilityUi = bundle.getParcelable("bookingAvailabilityUi");
  }

  @NonNull
  public static Builder builder(@NonNull BookingAvailabilityUi bookingAvailabilityUi) {
    return new Builder(bookingAvailabilityUi);
  }

  public static void pack(@NonNull HotelsAvailabilityFragment target, @NonNull Bundle bundle) {
    // pack refuses a null field, so a Bundle it writes always holds a value under the key.
    if (target.bookingAvailabilityUi == null) {
      throw new IllegalStateException("bookingAvailabilityUi must not be null.");
    }
    bundle.putParcelable("bookingAvailabilityUi", target.bookingAvailabilityUi);
  }

  public static final class Builder {
    /**
     * Every build call passes this same Bundle object to setArguments, and bundle() returns it as
     * well.
     */
    private final Bundle args;

    public Builder(@NonNull BookingAvailabilityUi bookingAvailabilityUi) {
      args = new Bundle();
      args.putParcelable("bookingAvailabilityUi", bookingAvailabilityUi);
    }

    @NonNull
    public HotelsAvailabilityFragment build() {
      HotelsAvailabilityFragment fragment = new HotelsAvailabilityFragment();
      fragment.setArguments(args);
      return fragment;
    }

    @NonNull
    public HotelsAvailabilityFragment build(@NonNull HotelsAvailabilityFragment target) {
      target.setArguments(args);
      return target;
    }

    @NonNull
    public Bundle bundle() {
      return args;
    }
  }
}
