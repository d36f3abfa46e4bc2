/*
 * Moves the single required Deseo of the form activity in and out of Bundles under the key
 * "deseo". The Builder puts it into a new or existing Intent that starts the activity, bind reads
 * it back into the activity's field, and pack writes the field into a state bundle.
 */
package riu.android.app.screens.wishes.form;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import riu.domain.wishes.Deseo;

/**
 * Generated code from Auto Bundle library. Do not modify!
 */
public final class WishListFormActivityAutoBundle {

  @NonNull
  public static Builder builder(@NonNull Deseo deseo) {
    return new Builder(deseo);
  }

  /**
   * Does nothing when the intent has no extras, so the target's deseo keeps its value, which is
   * null on a new activity.
   */
  public static void bind(@NonNull WishListFormActivity target, @NonNull Intent intent) {
    if (intent.getExtras() != null) {
      bind(target, intent.getExtras());
    }
  }

  /**
   * Extras without a "deseo" key are treated as an error and throw; a present key is cast to
   * Deseo.
   */
  public static void bind(@NonNull WishListFormActivity target, @NonNull Bundle state) {
    if (!state.containsKey("deseo")) {
      throw new IllegalStateException("deseo is required, but not found in the bundle.");
    }
    target.deseo = (Deseo) state.getParcelable("deseo");
  }

  /**
   * Refuses to save a null deseo, so a missing Deseo shows up when state is saved rather than when
   * it is restored.
   */
  public static void pack(@NonNull WishListFormActivity source, @NonNull Bundle state) {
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
     * Create an Intent from the builder.
     */
    @NonNull
    public Intent build(@NonNull Context context) {
      Intent intent = new Intent(context, WishListFormActivity.class);
      intent.putExtras(mBundle);
      return intent;
    }

    /**
     * Add the initialized bundle to an existing Intent.
     */
    @NonNull
    public Intent build(@NonNull Intent intent) {
      // Merges into the intent's existing extras, so a "deseo" already set on that intent is
      // overwritten.
      intent.putExtras(mBundle);
      return intent;
    }

    /**
     * Get the initialized bundle.
     */
    @NonNull
    public Bundle bundle() {
      // Returns the builder's own bundle, so changes to it also show up in later build calls.
      return mBundle;
    }
  }
}
