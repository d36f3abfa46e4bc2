/*
 * Moves the fragment's token argument between a Bundle and the token field under the key "token".
 * Builder collects the arguments and attaches them to a new or given fragment, bind copies them
 * back into the field, and pack writes the field into a bundle. A null token is never written, so
 * a missing key means no token.
 */
package riu.android.app.screens.welcome.change;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class ChangePassFragmentAutoBundle {

  public static @NonNull Builder builder(){
    return new Builder();
  }

  public static void bind(@NonNull ChangePassFragment target) {
    Bundle bundle = target.getArguments();
    if (bundle != null) {
      bind(target, bundle);
    }
  }

  public static void bind(@NonNull ChangePassFragment target, @NonNull Bundle bundle) {
    // Without the key, an existing token value is left untouched rather than reset to null.
    if (bundle.containsKey("token")) {
        target.token = (java.lang.String) bundle.getString("token");
    }
  }

  public static void pack(@NonNull ChangePassFragment target, @NonNull Bundle bundle) {
    // Writes nothing when token is null, so bind on that bundle later keeps whatever value the
    // fragment had.
    if (target.token != null) {
        bundle.putString("token", target.token);
    }
  }

  public static final class Builder {
    private final Bundle mArguments = new Bundle();

    public Builder(){}

    public @NonNull Builder token(@Nullable java.lang.String token) {
        // A null token is ignored, which leaves the key absent.
        if(token != null) mArguments.putString("token", token);
        return this;
    }

    public @NonNull ChangePassFragment build() {
      ChangePassFragment fragment = new ChangePassFragment();
      // Hands over the builder's own Bundle, not a copy, so fragments built from one builder share
      // it.
      fragment.setArguments(mArguments);
      return fragment;
    }

    public @NonNull ChangePassFragment build(@NonNull ChangePassFragment fragment) {
      fragment.setArguments(mArguments);
      return fragment;
    }

    public @NonNull Bundle bundle() {
      return mArguments;
    }
  }
}
