/*
 * Moves the ValorationRequest between ValorationFragment and a Bundle under the key
 * "valorationRequest". The Builder puts the request into a new arguments bundle and attaches it to
 * a fragment. bind reads it back into the fragment's field, and pack writes it out. Both bind and
 * pack treat the request as required.
 */
package riu.android.app.screens.booking.valoration;

import android.os.Bundle;
import android.support.annotation.NonNull;

import riu.domain.api.request.ValorationRequest;

public final class ValorationFragmentAutoBundle {

  @NonNull
  public static Builder builder(@NonNull ValorationRequest valorationRequest) {
    return new Builder(valorationRequest);
  }

  public static void bind(@NonNull ValorationFragment target) {
    Bundle bundle = target.getArguments();
    // A fragment with no arguments is left untouched rather than failing.
    if (bundle != null) {
      bind(target, bundle);
    }
  }

  public static void bind(@NonNull ValorationFragment target, @NonNull  Bundle state) {
    // Checks that the key is present, not that its value is non-null.
    if (!state.containsKey("valorationRequest")) {
      throw new IllegalStateException("valorationRequest is required, but not found in the bundle.");
    }
    target.valorationRequest = (ValorationRequest)state.getParcelable("valorationRequest");
  }

  public static void pack(@NonNull ValorationFragment source, @NonNull Bundle state) {
    if (source.valorationRequest == null) {
      throw new IllegalStateException("valorationRequest must not be null.");
    }
    state.putParcelable("valorationRequest", source.valorationRequest);
  }

  public static final class Builder {
    private final Bundle mArguments = new Bundle();

    public Builder(@NonNull ValorationRequest valorationRequest) {
      mArguments.putParcelable("valorationRequest", valorationRequest);
    }

    @NonNull
    public ValorationFragment build() {
      ValorationFragment instance = new ValorationFragment();
      // Every build call on one Builder attaches the same Bundle object, so fragments built from
      // it share their arguments.
      instance.setArguments(mArguments);
      return instance;
    }

    @NonNull
    public ValorationFragment build(@NonNull ValorationFragment instance) {
      instance.setArguments(mArguments);
      return instance;
    }

    @NonNull
    public Bundle bundle() {
      // Returns the live arguments bundle itself, so changes to it also show up in fragments built
      // afterwards.
      return mArguments;
    }
  }
}
