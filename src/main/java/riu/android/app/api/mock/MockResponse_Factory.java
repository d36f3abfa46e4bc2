/*
 * Supplies MockResponse instances, holding a Datastore provider that is resolved on each get()
 * rather than when the factory is built.
 */
package riu.android.app.api.mock;

import dagger.internal.Factory;

import javax.inject.Provider;

import riu.android.app.store.Datastore;

/**
 * Unscoped factory: each get() builds a new MockResponse from the current Datastore.
 */
public final class MockResponse_Factory implements Factory<MockResponse> {
  private final Provider<Datastore> datastoreProvider;

  public MockResponse_Factory(Provider<Datastore> datastoreProvider) {
    this.datastoreProvider = datastoreProvider;
  }

  @Override
  public MockResponse get() {
    // Whether the Datastore is shared is up to its provider's scope; this factory adds none.
    return new MockResponse(datastoreProvider.get());
  }

  public static Factory<MockResponse> create(Provider<Datastore> datastoreProvider) {
    return new MockResponse_Factory(datastoreProvider);
  }
}
