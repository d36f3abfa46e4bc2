/*
 * Moves the required Valoracion into and out of a GuestsFragment's arguments Bundle under the key
 * "valoracion". The builder creates the Bundle, bind reads it back into the fragment's field, and
 * pack writes the field into a state Bundle.
 */
package riu.android.app.screens.booking.guest;

import android.os.Bundle;
import android.support.annotation.NonNull;

import riu.domain.valoracion.Valoracion;

public final class GuestsFragmentAutoBundle {
  @NonNull
  public static Builder builder(@NonNull Valoracion valoracion) {
    return new Builder(valoracion);
  }

  public static void bind(@NonNull GuestsFragment target) {
    // Does nothing when the fragment has no arguments, so valoracion stays null in that case.
    if (target.getArguments() != null) {
      bind(target, target.getArguments());
    }
  }

  public static void bind(@NonNull GuestsFragment target, @NonNull Bundle state) {
    // Checks only that the key is present; a key stored with a null value still passes.
    if (!state.containsKey("valoracion")) {
      throw new IllegalStateException("valoracion is required, but not found in the bundle.");
    }

    target.valoracion = state.getParcelable("valoracion");
  }

  public static void pack(@NonNull GuestsFragment source, @NonNull Bundle state) {
    if (source.valoracion == null) {
      // Refuses to write a null valoracion, so a later bind always finds the key.
      throw new IllegalStateException("valoracion must not be null.");
    }

    state.putParcelable("valoracion", source.valoracion);
  }

  public static final class Builder {
    private final Bundle args;

    public Builder(@NonNull Valoracion valoracion) {
      args = new Bundle();
      args.putParcelable("valoracion", valoracion);
    }

    @NonNull
    public GuestsFragment build() {
      GuestsFragment fragment = new GuestsFragment();
      fragment.setArguments(args);
      return fragment;
    }

    @NonNull
    public GuestsFragment build(@NonNull GuestsFragment existing) {
      // Replaces the existing fragment's arguments with this Bundle rather than merging into them.
      existing.setArguments(args);
      return existing;
    }

    @NonNull
    public Bundle bundle() {
      return args;
    }
  }
}
