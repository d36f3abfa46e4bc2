/*
 * Dagger provider for DialogManager: one shared, stateless factory whose get() builds a new
 * DialogManager on each call.
 */
package riu.android.dialogs;

import dagger.internal.Factory;

public final class DialogManager_Factory implements Factory<DialogManager> {
  private static final DialogManager_Factory INSTANCE = new DialogManager_Factory();

  @Override
  public DialogManager get() {
    return new DialogManager();
  }

  public static Factory<DialogManager> create() {
    return INSTANCE;
  }
}
