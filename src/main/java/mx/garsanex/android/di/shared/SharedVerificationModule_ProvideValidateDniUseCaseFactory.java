/*
 * Serves the Dni validation use case from SharedVerificationModule.INSTANCE. The one factory
 * object from create keeps no state, and each get calls the static provide method, which asks the
 * module.
 */
package mx.garsanex.android.di.shared;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.garsanex.mobile.features.auth.verification.domain.IValidateDniUseCase;

public final class SharedVerificationModule_ProvideValidateDniUseCaseFactory implements Factory<IValidateDniUseCase> {
  @Override
  public IValidateDniUseCase get() {
    return provideValidateDniUseCase();
  }

  public static SharedVerificationModule_ProvideValidateDniUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IValidateDniUseCase provideValidateDniUseCase() {
    return Preconditions.checkNotNullFromProvides(SharedVerificationModule.INSTANCE.provideValidateDniUseCase());
  }

  /**
   * Made once, when InstanceHolder is first loaded by a create call.
   */
  private static final class InstanceHolder {
    private static final SharedVerificationModule_ProvideValidateDniUseCaseFactory INSTANCE = new SharedVerificationModule_ProvideValidateDniUseCaseFactory();
  }
}
