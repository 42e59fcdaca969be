/*
 * Hands out the CoroutinesDispatchers from CoroutinesDispatchersModule. With no dependencies, the
 * factory is one shared stateless instance. It sits in a nested holder class, so it is created
 * only when create() first touches it.
 */
package mx.garsanex.core.coroutines;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoroutinesDispatchersModule_ProvideCoroutinesDispatchersFactory implements Factory<CoroutinesDispatchers> {
  @Override
  public CoroutinesDispatchers get() {
    return provideCoroutinesDispatchers();
  }

  public static CoroutinesDispatchersModule_ProvideCoroutinesDispatchersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutinesDispatchers provideCoroutinesDispatchers() {
    // Every call asks the module again; the core component calls this static method directly, with
    // no caching wrapper.
    return Preconditions.checkNotNullFromProvides(CoroutinesDispatchersModule.INSTANCE.provideCoroutinesDispatchers());
  }

  private static final class InstanceHolder {
    private static final CoroutinesDispatchersModule_ProvideCoroutinesDispatchersFactory INSTANCE = new CoroutinesDispatchersModule_ProvideCoroutinesDispatchersFactory();
  }
}
