/*
 * Moves the single required Deseo of the form fragment in and out of Bundles under the key
 * "deseo". The Builder makes a new fragment, or fills an existing one, with that bundle as its
 * arguments. bind reads the arguments back into the fragment's field, and pack writes the field
 * into a state bundle.
 */
package riu.android.app.screens.wishes.form;

import android.os.Bundle;
import android.support.annotation.NonNull;

import riu.domain.wishes.Deseo;

/**
 * Generated code from Auto Bundle library. Do not modify!
 */
public final class WishListFormFragmentAutoBundle {

  @NonNull
  public static Builder builder(@NonNull Deseo deseo) {
    return new Builder(deseo);
  }

  public static void bind(@NonNull WishListFormFragment target) {
    // A fragment without arguments is left unbound, so its deseo stays null.
    if (target.getArguments() != null) {
      bind(target, target.getArguments());
    }
  }

  public static void bind(@NonNull WishListFormFragment target, @NonNull Bundle state) {
    // Arguments without a "deseo" key are treated as an error and throw.
    if (!state.containsKey("deseo")) {
      throw new IllegalStateException("deseo is required, but not found in the bundle.");
    }
    target.deseo = (Deseo) state.getParcelable("deseo");
  }

  public static void pack(@NonNull WishListFormFragment source, @NonNull Bundle state) {
    // A null deseo cannot be saved and throws instead of writing an empty entry.
    if (source.deseo == null) {
      throw new IllegalStateException("deseo must not be null.");
    }
    state.putParcelable("deseo", source.deseo);
  }

  public static final class Builder {
    private final Bundle mBundle = new Bundle();

    public Builder(@NonNull Deseo deseo) {
      mBundle.putParcelable("deseo", deseo);
    }

    /**
     * Create new Fragment instance.
     */
    @NonNull
    public WishListFormFragment build() {
      WishListFormFragment fragment = new WishListFormFragment();
      // The builder's own bundle becomes the arguments, so later changes to it reach this fragment
      // too.
      fragment.setArguments(mBundle);
      return fragment;
    }

    /**
     * Set the arguments to an existing Fragment.
     */
    @NonNull
    public WishListFormFragment build(@NonNull WishListFormFragment fragment) {
      fragment.setArguments(mBundle);
      return fragment;
    }

    /**
     * Get the initialized bundle.
     */
    @NonNull
    public Bundle bundle() {
      // Returns the live bundle, not a copy.
      return mBundle;
    }
  }
}
