/*
 * Serves the Mmp configuration use case from SharedMmpModule.INSTANCE. The factory keeps no state,
 * so create always returns one shared object, and each get calls the module through the static
 * provide method.
 */
package mx.garsanex.android.di.shared;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.garsanex.mobile.features.mmp.domain.IGetMmpConfigurationUseCase;

public final class SharedMmpModule_ProvideGetMmpConfigurationUseCaseFactory implements Factory<IGetMmpConfigurationUseCase> {
  @Override
  public IGetMmpConfigurationUseCase get() {
    return provideGetMmpConfigurationUseCase();
  }

  public static SharedMmpModule_ProvideGetMmpConfigurationUseCaseFactory create() {
    // Same object on every call, made when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static IGetMmpConfigurationUseCase provideGetMmpConfigurationUseCase() {
    return Preconditions.checkNotNullFromProvides(SharedMmpModule.INSTANCE.provideGetMmpConfigurationUseCase());
  }

  private static final class InstanceHolder {
    private static final SharedMmpModule_ProvideGetMmpConfigurationUseCaseFactory INSTANCE = new SharedMmpModule_ProvideGetMmpConfigurationUseCaseFactory();
  }
}
