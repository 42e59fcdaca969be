/*
 * Creates CollectionAlgoliaFilters, which needs no dependencies, so the factory holds no state.
 */
package mx.garsanex.storage.products.data.provider;

import dagger.internal.Factory;

public final class CollectionAlgoliaFilters_Factory implements Factory<CollectionAlgoliaFilters> {
  @Override
  public CollectionAlgoliaFilters get() {
    // The factory object is shared, but each get() still returns a new filters object.
    return newInstance();
  }

  public static CollectionAlgoliaFilters_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CollectionAlgoliaFilters newInstance() {
    return new CollectionAlgoliaFilters();
  }

  /**
   * The JVM initialises this holder, and so INSTANCE, only when create() first touches it. Class
   * initialisation runs once, even when calls arrive concurrently.
   */
  private static final class InstanceHolder {
    private static final CollectionAlgoliaFilters_Factory INSTANCE = new CollectionAlgoliaFilters_Factory();
  }
}
