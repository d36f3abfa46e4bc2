/*
 * Moves the optional username argument between a Bundle and RecoverFragment. Builder collects
 * arguments and attaches them to a new or a given fragment. bind copies a present "username" entry
 * into the fragment through setUsername, and pack copies the fragment's current username back into
 * a bundle.
 */
package riu.android.app.screens.welcome.recover;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class RecoverFragmentAutoBundle {
    @NonNull public static Builder builder() {
        return new Builder();
    }
    public static void bind(@NonNull RecoverFragment fragment) {
        // Fragments created without arguments are skipped, so nothing is set.
        if (fragment.getArguments() != null) {
            bind(fragment, fragment.getArguments());
        }
    }
    public static void bind(@NonNull RecoverFragment fragment, @NonNull Bundle bundle) {
        if (bundle.containsKey("username")) {
            fragment.setUsername((java.lang.String) bundle.getString("username"));
        }
    }
    public static void pack(@NonNull RecoverFragment fragment, @NonNull Bundle bundle) {
        // getUsername reads the edit text, so pack needs the views to be bound.
        if (fragment.getUsername() != null) {
            bundle.putString("username", (java.lang.String) fragment.getUsername());
        }
    }
    public static final class Builder {
        private final Bundle args;
        private Builder() {
            this.args = new Bundle();
        }
        @NonNull public RecoverFragmentAutoBundle.Builder username(@Nullable java.lang.String username) {
            // A null username adds no key, so bind later leaves the field as it is.
            if (username != null) {
                this.args.putString("username", (java.lang.String) username);
            }
            return this;
        }
        @NonNull public RecoverFragment build() {
            RecoverFragment fragment = new RecoverFragment();
            fragment.setArguments(args);
            return fragment;
        }
        @NonNull public RecoverFragment build(@NonNull RecoverFragment fragment) {
            fragment.setArguments(args);
            return fragment;
        }
        @NonNull public Bundle bundle() {
            return this.args;
        }
    }
}
