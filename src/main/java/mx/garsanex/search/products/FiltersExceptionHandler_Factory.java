/*
 * Supplies FiltersExceptionHandler objects through Dagger's Factory interface. The factory is a
 * single instance held lazily in InstanceHolder, while get builds a new handler on every call.
 */
package mx.garsanex.search.products;

import dagger.internal.Factory;

public final class FiltersExceptionHandler_Factory implements Factory<FiltersExceptionHandler> {
  @Override
  public FiltersExceptionHandler get() {
    return newInstance();
  }

  public static FiltersExceptionHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FiltersExceptionHandler newInstance() {
    return new FiltersExceptionHandler();
  }

  private static final class InstanceHolder {
    private static final FiltersExceptionHandler_Factory INSTANCE = new FiltersExceptionHandler_Factory();
  }
}
