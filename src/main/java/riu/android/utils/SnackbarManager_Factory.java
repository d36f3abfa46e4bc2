/*
 * Dagger factory for the snackbar manager: one shared factory instance, but each get call builds a
 * new manager.
 */
package riu.android.utils;

import dagger.internal.Factory;

public final class SnackbarManager_Factory implements Factory<SnackbarManager> {
  private static final SnackbarManager_Factory INSTANCE = new SnackbarManager_Factory();

  @Override
  public SnackbarManager get() {
    return new SnackbarManager();
  }

  public static Factory<SnackbarManager> create() {
    return INSTANCE;
  }
}
