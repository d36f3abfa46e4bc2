/*
 * Moves BookingCreateFragment's two argument fields in and out of a Bundle under the keys
 * "bookingType" and "bookingAvailabilityUi". Builder writes a new Bundle and attaches it as the
 * fragment's arguments. bind reads that Bundle back into the fields, and pack writes the fields
 * into a given Bundle.
 */
package riu.android.app.screens.booking.form.create;

import android.os.Bundle;
import android.support.annotation.NonNull;

import riu.android.app.screens.booking.form.ui.BookingAvailabilityUi;

public final class BookingCreateFragmentAutoBundle {
  @NonNull
  public static Builder builder(int bookingType, @NonNull BookingAvailabilityUi bookingAvailabilityUi) {
    return new Builder(bookingType, bookingAvailabilityUi);
  }

  public static void bind(@NonNull BookingCreateFragment arg) {
    // Without arguments this does nothing, and the fields keep 0 and null.
    if (arg.getArguments() != null) {
      bind(arg, arg.getArguments());
    }
  }

  public static void bind(@NonNull BookingCreateFragment arg, @NonNull  Bundle bundle) {
    // Only the presence of each key is checked, so a stored null parcelable passes and ends up as
    // null.
    if (!bundle.containsKey("bookingType")) {
      throw new IllegalStateException("bookingType is required, but not found in the bundle.");
    }
    arg.bookingType = (int) bundle.getInt("bookingType");
    if (!bundle.containsKey("bookingAvailabilityUi")) {
      throw new IllegalStateException("bookingAvailabilityUi is required, but not found in the bundle.");
    }
    arg.bookingAvailabilityUi = (riu.android.app.screens.booking.form.ui.BookingAvailabilityUi) bundle.getParcelable("bookingAvailabilityUi");
  }

  public static void pack(@NonNull BookingCreateFragment arg, @NonNull Bundle bundle) {
    bundle.putInt("bookingType", arg.bookingType);
    // bookingType is already written when this throws, which leaves the bundle partly filled.
    if (arg.bookingAvailabilityUi == null) {
      throw new IllegalStateException("bookingAvailabilityUi must not be null.");
    }
    bundle.putParcelable("bookingAvailabilityUi", arg.bookingAvailabilityUi);
  }

  public static final class Builder {
    private final Bundle args;
    public Builder(int bookingType, @NonNull BookingAvailabilityUi bookingAvailabilityUi) {
      args = new Bundle();
      args.putInt("bookingType", bookingType);
      args.putParcelable("bookingAvailabilityUi", bookingAvailabilityUi);
    }

    @NonNull
    public BookingCreateFragment build() {
      BookingCreateFragment frag = new BookingCreateFragment();
      frag.setArguments(args);
      return frag;
    }

    @NonNull
    public BookingCreateFragment build(@NonNull BookingCreateFragment frag) {
      frag.setArguments(args);
      return frag;
    }

    @NonNull
    public Bundle bundle() {
      return args;
    }
  }
}
