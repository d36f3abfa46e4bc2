/*
 * Moves BookingActivity's two extras between bundles and the activity under the keys "bookingType"
 * and "booking". Builder assembles an Intent, bind copies the values into the activity's fields,
 * and pack writes them back out. bookingType is required on bind, while booking is only stored and
 * read when present.
 */
package riu.android.app.screens.booking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import riu.domain.booking.list.Reserva;

public final class BookingActivityAutoBundle {

  @NonNull
  public static Builder builder(int bookingType) {
    return new Builder(bookingType);
  }

  /**
   * Intents without extras are skipped, leaving the fields at their defaults.
   */
  public static void bind(@NonNull BookingActivity target, @NonNull Intent intent) {
    if (intent.getExtras() != null) {
      bind(target, intent.getExtras());
    }
  }

  /**
   * Throws when bookingType is absent. A missing booking leaves the field as it was rather than
   * setting it to null.
   */
  public static void bind(@NonNull BookingActivity target, @NonNull Bundle bundle) {
    if (!bundle.containsKey("bookingType")) {
      throw new IllegalStateException("bookingType is required, but not found in the bundle.");
    }
    target.bookingType = bundle.getInt("bookingType");
    if (bundle.containsKey("booking")) {
      target.booking = bundle.getParcelable("booking");
    }
  }

  public static void pack(@NonNull BookingActivity source, @NonNull Bundle bundle) {
    bundle.putInt("bookingType", source.bookingType);
    if(source.booking != null) bundle.putParcelable("booking", source.booking);
  }

  public static final class Builder {
    /**
     * bundle() returns this same instance, so builder calls made afterwards also change the Bundle
     * a caller already holds.
     */
    private final Bundle args;

    public Builder(int bookingType) {
      this.args = new Bundle();
      args.putInt("bookingType", bookingType);

    }

    @NonNull
    public Builder booking(@Nullable Reserva booking) {
      // A null booking is simply not stored, which bind then treats as absent.
      if(booking != null) args.putParcelable("booking", booking);
      return this;
    }

    @NonNull
    public Intent build(@NonNull Context context) {
      Intent intent = new Intent(context, BookingActivity.class);
      intent.putExtras(args);
      return intent;
    }

    @NonNull
    public Intent build(@NonNull Intent intent) {
      intent.putExtras(args);
      return intent;
    }

    @NonNull
    public Bundle bundle() {
      return args;
    }
  }
}
