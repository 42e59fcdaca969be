/*
 * Serves the Cpf validation use case from SharedVerificationModule.INSTANCE. create returns one
 * stateless shared factory object, and get passes through the static provide method to the module
 * each time.
 */
package mx.garsanex.android.di.shared;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.garsanex.mobile.features.auth.verification.domain.IValidateCpfUseCase;

public final class SharedVerificationModule_ProvideValidateCpfUseCaseFactory implements Factory<IValidateCpfUseCase> {
  @Override
  public IValidateCpfUseCase get() {
    return provideValidateCpfUseCase();
  }

  public static SharedVerificationModule_ProvideValidateCpfUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IValidateCpfUseCase provideValidateCpfUseCase() {
    // Usable without the factory object; it still rejects a null result with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(SharedVerificationModule.INSTANCE.provideValidateCpfUseCase());
  }

  private static final class InstanceHolder {
    private static final SharedVerificationModule_ProvideValidateCpfUseCaseFactory INSTANCE = new SharedVerificationModule_ProvideValidateCpfUseCaseFactory();
  }
}
