/*
 * Provides FiltersExceptionHandler objects, which need no dependencies. One shared factory serves
 * every caller, while each get still constructs a new handler.
 */
package mx.garsanex.search.products.legacy;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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

  // Defers creating the shared factory until create first reads INSTANCE. Class initialization
  // makes that creation happen only once.
  private static final class InstanceHolder {
    private static final FiltersExceptionHandler_Factory INSTANCE = new FiltersExceptionHandler_Factory();
  }
}
