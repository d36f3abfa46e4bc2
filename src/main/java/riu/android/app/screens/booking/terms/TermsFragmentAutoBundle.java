/*
 * Helpers that carry the single required termsString argument of TermsFragment. Builder puts it
 * into a Bundle that becomes the fragment's arguments, bind copies it back into the field, and
 * pack writes it into a state bundle.
 */
package riu.android.app.screens.booking.terms;

import android.os.Bundle;
import android.support.annotation.NonNull;

public final class TermsFragmentAutoBundle {
  @NonNull
  public static Builder builder(@NonNull String termsString) {
    return new Builder(termsString);
  }

  /**
   * A fragment without arguments is skipped silently, leaving termsString unchanged.
   */
  public static void bind(@NonNull TermsFragment target) {
    Bundle bundle = target.getArguments();
    if (bundle != null) {
      bind(target, bundle);
    }
  }

  /**
   * The key must be present, though the value stored under it may still be null.
   */
  public static void bind(@NonNull TermsFragment target, @NonNull Bundle bundle) {
    if (!bundle.containsKey("termsString")) {
      throw new IllegalStateException("termsString is required, but not found in the bundle.");
    }
    target.termsString = bundle.getString("termsString");
  }

  /**
   * Unlike bind, this rejects a null field instead of writing it.
   */
  public static void pack(@NonNull TermsFragment source, @NonNull Bundle outState) {
    if(source.termsString == null) {
        throw new IllegalStateException("termsString must not be null.");
    } else {
        outState.putString("termsString", source.termsString);
    }
  }

  public static final class Builder {
    private final Bundle args = new Bundle();

    public Builder(@NonNull String termsString) {
      this.args.putString("termsString", termsString);
    }

    @NonNull
    public TermsFragment build() {
      TermsFragment fragment = new TermsFragment();
      fragment.setArguments(this.args);
      return fragment;
    }

    /**
     * Sets the arguments on an existing fragment instead of creating a new one.
     */
    @NonNull
    public TermsFragment build(@NonNull TermsFragment fragment) {
      fragment.setArguments(this.args);
      return fragment;
    }

    @NonNull
    public Bundle bundle() {
      return this.args;
    }
  }
}
