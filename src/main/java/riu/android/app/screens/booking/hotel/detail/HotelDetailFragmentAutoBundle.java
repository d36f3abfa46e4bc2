/*
 * Moves a HotelDetailFragment's hotel and type between its fields and a Bundle under the keys
 * "hotel" and "type". The Builder packs both values into a new Bundle and attaches it to a
 * fragment as arguments; bind reads them back into the fragment, and pack writes the current
 * fields into a given Bundle.
 */
package riu.android.app.screens.booking.hotel.detail;

import android.os.Bundle;
import android.support.annotation.NonNull;

import riu.android.app.screens.booking.hotel.adapter.ui.HotelUi;

public final class HotelDetailFragmentAutoBundle {
  @NonNull
  public static HotelDetailFragmentAutoBundle.Builder builder(@NonNull HotelUi hotel, int type) {
    return new HotelDetailFragmentAutoBundle.Builder(hotel, type);
  }

  public static void bind(@NonNull HotelDetailFragment target) {
    Bundle extras = target.getArguments();
    // A fragment without arguments keeps its fields untouched instead of failing.
    if (extras == null) {
      return;
    }
    bind(target, extras);
  }

  public static void bind(@NonNull HotelDetailFragment target, @NonNull Bundle bundle) {
    // Both keys are required; a bundle lacking either throws IllegalStateException.
    if (!(bundle.containsKey("hotel"))) {
      throw new IllegalStateException("hotel is required, but not found in the bundle.");
    } else {
      target.hotel = bundle.getParcelable("hotel");
    }
    if (!(bundle.containsKey("type"))) {
      throw new IllegalStateException("type is required, but not found in the bundle.");
    } else {
      target.type = bundle.getInt("type");
    }
  }

  public static void pack(@NonNull HotelDetailFragment target, @NonNull Bundle bundle) {
    if (target.hotel == null) {
      throw new IllegalStateException("hotel must not be null.");
    }
    bundle.putParcelable("hotel", target.hotel);
    bundle.putInt("type", target.type);
  }

  public static final class Builder {
    /**
     * One Bundle per Builder: every build call and bundle() hand out this same instance, so later
     * changes to it reach every fragment built from this Builder.
     */
    private final Bundle args = new Bundle();

    public Builder(@NonNull HotelUi hotel, int type) {
      args.putParcelable("hotel", hotel);
      args.putInt("type", type);
    }

    @NonNull
    public HotelDetailFragment build() {
      HotelDetailFragment fragment = new HotelDetailFragment();
      fragment.setArguments(args);
      return fragment;
    }

    @NonNull
    public HotelDetailFragment build(@NonNull HotelDetailFragment fragment) {
      fragment.setArguments(args);
      return fragment;
    }

    @NonNull
    public Bundle bundle() {
      return args;
    }

  }
}
