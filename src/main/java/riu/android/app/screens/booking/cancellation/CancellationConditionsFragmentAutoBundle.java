/*
 * Moves the penalizaciones value between a CancellationConditionsFragment and a Bundle under the
 * key "penalizaciones". Builder puts the value into a new Bundle and attaches it as a fragment's
 * arguments, bind copies it back from the arguments into the field, and pack writes the field's
 * current value into a given bundle.
 */
package riu.android.app.screens.booking.cancellation;

import android.os.Bundle;
import android.support.annotation.NonNull;

import riu.domain.valoracion.Penalizaciones;

public final class CancellationConditionsFragmentAutoBundle {

  @NonNull
  public static Builder builder(@NonNull Penalizaciones penalizaciones) {
    return new Builder(penalizaciones);
  }

  public static void bind(@NonNull CancellationConditionsFragment instance) {
    // A fragment without arguments is left unchanged rather than rejected.
    if (instance.getArguments() != null) {
      CancellationConditionsFragmentAutoBundle.bind(instance, instance.getArguments());
    }
  }

  public static void bind(@NonNull CancellationConditionsFragment instance, @NonNull Bundle bundle) {

    // Only the key's presence is checked, so a null stored under the key passes and sets the field
    // to null.
    if (!bundle.containsKey("penalizaciones")) {
      throw new IllegalStateException("penalizaciones is required, but not found in the bundle.");
    }

    instance.penalizaciones = bundle.getParcelable("penalizaciones");
  }

  public static void pack(@NonNull CancellationConditionsFragment instance, @NonNull Bundle bundle) {

    // pack refuses a null field, unlike bind, which accepts a stored null.
    if (instance.penalizaciones == null) {
      throw new IllegalStateException("penalizaciones must not be null.");
    }

    bundle.putParcelable("penalizaciones", instance.penalizaciones);
  }

  public static final class Builder {

    private final Bundle args;

    public Builder(@NonNull Penalizaciones penalizaciones) {
      args = new Bundle();

      args.putParcelable("penalizaciones", penalizaciones);
    }

    @NonNull
    public CancellationConditionsFragment build() {
      CancellationConditionsFragment fragment = new CancellationConditionsFragment();
      // Both build methods attach the same args Bundle, so fragments built from one Builder share
      // a single Bundle instance.
      fragment.setArguments(args);
      return fragment;
    }

    @NonNull
    public CancellationConditionsFragment build(@NonNull CancellationConditionsFragment fragment) {
      fragment.setArguments(args);
      return fragment;
    }

    @NonNull
    public Bundle bundle() {
      return args;
    }
  }

}
