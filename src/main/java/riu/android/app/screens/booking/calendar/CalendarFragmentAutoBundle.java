/*
 * Carries CalendarFragment's optional check-in and check-out dates through its arguments Bundle as
 * Serializable values under the keys "checkIn" and "checkOut". Builder creates the fragment with
 * those arguments, bind reads them back into the fields, and pack writes any non-null fields into
 * a bundle.
 */
package riu.android.app.screens.booking.calendar;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Date;

public final class CalendarFragmentAutoBundle {

  @NonNull
  public static Builder builder() {
    return new Builder();
  }

  /**
   * With no arguments there is nothing to bind, and both dates stay null.
   */
  public static void bind(@NonNull CalendarFragment target) {
    if (target.getArguments() != null) {
      bind(target, target.getArguments());
    }
  }

  /**
   * Absent keys leave the fields unchanged, and the casts expect any value under these keys to be
   * a Date.
   */
  public static void bind(@NonNull CalendarFragment target, @NonNull Bundle bundle) {
    if (bundle.containsKey("checkIn")) {
      target.checkIn = (java.util.Date) bundle.getSerializable("checkIn");
    }
    if (bundle.containsKey("checkOut")) {
      target.checkOut = (java.util.Date) bundle.getSerializable("checkOut");
    }
  }

  public static void pack(@NonNull CalendarFragment source, @NonNull Bundle bundle) {
    if (source.checkIn != null) {
      bundle.putSerializable("checkIn", source.checkIn);
    }
    if (source.checkOut != null) {
      bundle.putSerializable("checkOut", source.checkOut);
    }
  }

  public static final class Builder {
    private final Bundle args;

    public Builder() {
      this.args = new Bundle();

    }

    @NonNull
    public Builder checkIn(@Nullable java.util.Date checkIn) {
      // Null dates are not stored, so bind later sees the key as absent.
      if(checkIn != null) args.putSerializable("checkIn", checkIn);
      return this;
    }

    @NonNull
    public Builder checkOut(@Nullable java.util.Date checkOut) {
      if(checkOut != null) args.putSerializable("checkOut", checkOut);
      return this;
    }

    @NonNull
    public CalendarFragment build() {
      CalendarFragment fragment = new CalendarFragment();
      fragment.setArguments(args);
      return fragment;
    }

    @NonNull
    public CalendarFragment build(@NonNull CalendarFragment fragment) {
      // Replaces any arguments the given fragment already had with this builder's bundle.
      fragment.setArguments(args);
      return fragment;
    }

    @NonNull
    public Bundle bundle() {
      return args;
    }
  }
}
