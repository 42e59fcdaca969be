/*
 * Supplies PlaceFormExceptionHandler to Dagger, which needs no dependencies: get and newInstance
 * each build a new handler, while create always returns one shared factory.
 */
package mx.garsanex.shopping.address.places.form;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaceFormExceptionHandler_Factory implements Factory<PlaceFormExceptionHandler> {
  @Override
  public PlaceFormExceptionHandler get() {
    return newInstance();
  }

  public static PlaceFormExceptionHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaceFormExceptionHandler newInstance() {
    return new PlaceFormExceptionHandler();
  }

  // The JVM initializes this holder on the first create call, so the shared factory is built
  // lazily and only once.
  private static final class InstanceHolder {
    private static final PlaceFormExceptionHandler_Factory INSTANCE = new PlaceFormExceptionHandler_Factory();
  }
}
