/*
 * Serves the email validation use case from SharedVerificationModule.INSTANCE, as the Cpf and Dni
 * factories do. create returns one shared factory object, and get forwards to the static provide
 * method.
 */
package mx.garsanex.android.di.shared;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.garsanex.mobile.features.auth.verification.domain.IValidateEmailUseCase;

public final class SharedVerificationModule_ProvideValidateEmailUseCaseFactory implements Factory<IValidateEmailUseCase> {
  @Override
  public IValidateEmailUseCase get() {
    return provideValidateEmailUseCase();
  }

  public static SharedVerificationModule_ProvideValidateEmailUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IValidateEmailUseCase provideValidateEmailUseCase() {
    // Each call asks the module again; a null result throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SharedVerificationModule.INSTANCE.provideValidateEmailUseCase());
  }

  private static final class InstanceHolder {
    private static final SharedVerificationModule_ProvideValidateEmailUseCaseFactory INSTANCE = new SharedVerificationModule_ProvideValidateEmailUseCaseFactory();
  }
}
