/*
 * Supplies the configuration use case by delegating to the SharedConfigurationModule singleton. It
 * keeps no state, so one shared factory serves every request.
 */
package mx.garsanex.android.di.shared;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.garsanex.mobile.features.configuration.domain.IGetConfigurationUseCase;

public final class SharedConfigurationModule_ProvideGetConfigurationUseCaseFactory implements Factory<IGetConfigurationUseCase> {
  @Override
  public IGetConfigurationUseCase get() {
    return provideGetConfigurationUseCase();
  }

  public static SharedConfigurationModule_ProvideGetConfigurationUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call asks the module again and throws NullPointerException on a null result.
   */
  public static IGetConfigurationUseCase provideGetConfigurationUseCase() {
    return Preconditions.checkNotNullFromProvides(SharedConfigurationModule.INSTANCE.provideGetConfigurationUseCase());
  }

  /**
   * Created once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final SharedConfigurationModule_ProvideGetConfigurationUseCaseFactory INSTANCE = new SharedConfigurationModule_ProvideGetConfigurationUseCaseFactory();
  }
}
