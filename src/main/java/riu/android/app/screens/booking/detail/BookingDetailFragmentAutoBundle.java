/*
 * Passes a Reserva booking into a BookingDetailFragment through its arguments Bundle under the key
 * "booking". The Builder fills the Bundle and attaches it to a fragment, bind reads it back into
 * the fragment's booking field, and pack writes that field into a Bundle for saving.
 */
package riu.android.app.screens.booking.detail;

import android.os.Bundle;
import android.support.annotation.NonNull;

import riu.domain.booking.list.Reserva;

public final class BookingDetailFragmentAutoBundle {
  @NonNull
  public static Builder builder(@NonNull Reserva booking) {
    return new Builder(booking);
  }

  public static final class Builder {
    private final Bundle mBundle = new Bundle();

    public Builder(@NonNull Reserva booking) {
      mBundle.putParcelable("booking", booking);
    }

    @NonNull public BookingDetailFragment build() {
      BookingDetailFragment result = new BookingDetailFragment();
      result.setArguments(mBundle);
      return result;
    }

    @NonNull public BookingDetailFragment build(@NonNull BookingDetailFragment result) {
      result.setArguments(mBundle);
      return result;
    }

    /**
     * Returns the builder's own Bundle rather than a copy, so changes made to it also reach
     * fragments built afterwards.
     */
    @NonNull public Bundle bundle() {
      return mBundle;
    }
  }

  public static void bind(@NonNull BookingDetailFragment target) {
    // A fragment created without arguments is left untouched instead of failing.
    if (target.getArguments() != null) {
      bind(target, target.getArguments());
    }
  }

  public static void bind(@NonNull BookingDetailFragment target, @NonNull Bundle bundle) {

    // Only the key is checked, so a key mapped to null passes and leaves booking null.
    if (!bundle.containsKey("booking")) {
      throw new java.lang.IllegalStateException("booking is required, but not found in the bundle.");
    }
    target.booking = bundle.getParcelable("booking");
  }

  /**
   * Call this to put all the fields in the object {@link BookingDetailFragment} into a {@link Bundle}
   */
  public static void pack(@NonNull BookingDetailFragment target,@NonNull  Bundle bundle) {

    if (target.booking == null) {
      throw new java.lang.IllegalStateException("booking must not be null.");
    }
    bundle.putParcelable("booking", target.booking);
  }
}
