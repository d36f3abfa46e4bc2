package riu.android.app.screens.welcome.recover.success;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Reads and writes the optional username argument under the key "username".
 */
public final class RecoverSuccessFragmentAutoBundle {

  public static @NonNull Builder builder() {
    return new Builder();
  }

  public static void bind(@NonNull RecoverSuccessFragment target) {
    Bundle bundle = target.getArguments();
    if (bundle != null) {
      bind(target, bundle);
    }
  }

  public static void bind(@NonNull RecoverSuccessFragment target, @NonNull Bundle bundle) {
    // When the key is missing, the current field value stays as it is.
    if (bundle.containsKey("username")) {
      target.username = (java.lang.String) bundle.getString("username");
    }
  }

  public static void pack(@NonNull RecoverSuccessFragment target, @NonNull Bundle bundle) {
    // A null username is never written, so binding later leaves the field untouched.
    if (target.username != null) {
      bundle.putString("username", target.username);
    }
  }

  public static final class Builder {
    /**
     * The bundle() method returns this live Bundle, so later username() calls still change it.
     */
    private final Bundle mArguments = new Bundle();

    public Builder() {}

    public @NonNull Builder username(@Nullable java.lang.String username) {
      if (username != null) mArguments.putString("username", username);
      return this;
    }

    public @NonNull RecoverSuccessFragment build() {
      RecoverSuccessFragment fragment = new RecoverSuccessFragment();
      fragment.setArguments(mArguments);
      return fragment;
    }

    public @NonNull RecoverSuccessFragment build(@NonNull RecoverSuccessFragment fragment) {
      fragment.setArguments(mArguments);
      return fragment;
    }

    public @NonNull Bundle bundle() {
      return mArguments;
    }
  }
}
