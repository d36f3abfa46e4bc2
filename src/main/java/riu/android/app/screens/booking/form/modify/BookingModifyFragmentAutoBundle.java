/*
 * Moves the fragment's two argument fields to and from a Bundle under the keys "bookingType" and
 * "detalle". Builder creates the arguments bundle and attaches it to a new or a given fragment.
 * bind copies the values back into the fields, and pack writes the fields into a bundle.
 */
package riu.android.app.screens.booking.form.modify;

import android.os.Bundle;
import android.support.annotation.NonNull;

import riu.domain.booking.detail.ReservaDetalle;

public final class BookingModifyFragmentAutoBundle {

  public static final class Builder {
    private final Bundle mArguments;

    public Builder(int bookingType, @NonNull ReservaDetalle detalle) {
      mArguments = new Bundle();
      mArguments.putInt("bookingType", bookingType);
      mArguments.putParcelable("detalle", detalle);
    }

    @NonNull
    public BookingModifyFragment build() {
      BookingModifyFragment fragment = new BookingModifyFragment();
      fragment.setArguments(mArguments);
      return fragment;
    }

    @NonNull
    public BookingModifyFragment build(@NonNull BookingModifyFragment fragment) {
      // Replaces any arguments the given fragment already had.
      fragment.setArguments(mArguments);
      return fragment;
    }

    @NonNull
    public Bundle bundle() {
      return mArguments;
    }
  }

  @NonNull
  public static Builder builder(int bookingType, @NonNull ReservaDetalle detalle) {
    return new Builder(bookingType, detalle);
  }

  public static void bind(@NonNull BookingModifyFragment target) {
    // With no arguments, both fields keep their current values.
    if (target.getArguments() != null) {
      bind(target, target.getArguments());
    }
  }

  public static void bind(@NonNull BookingModifyFragment target, @NonNull Bundle bundle) {
    // Checked in field order, so a bundle missing both keys reports bookingType.
    if (!bundle.containsKey("bookingType")) {
      throw new IllegalStateException("bookingType is required, but not found in the bundle.");
    }
    target.bookingType = bundle.getInt("bookingType");
    // Only the key's presence is checked, so a key stored with a null value leaves detalle null
    // without an error.
    if (!bundle.containsKey("detalle")) {
      throw new IllegalStateException("detalle is required, but not found in the bundle.");
    }
    target.detalle = bundle.getParcelable("detalle");
  }

  public static void pack(@NonNull BookingModifyFragment target, @NonNull Bundle bundle) {
    bundle.putInt("bookingType", target.bookingType);
    // bookingType has already been written to the bundle when this check throws.
    if (target.detalle == null) {
      throw new IllegalStateException("detalle must not be null.");
    }
    bundle.putParcelable("detalle", target.detalle);
  }
}
