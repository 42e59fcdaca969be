/*
 * Supplies the recover-password use case from SharedPasswordModule.INSTANCE, the module that also
 * backs the change-password factory. One shared factory object from create forwards each get to
 * the static provide method.
 */
package mx.garsanex.android.di.shared;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.garsanex.mobile.features.auth.password.domain.IRecoverPasswordUseCase;

public final class SharedPasswordModule_ProvideRecoverPasswordUseCaseFactory implements Factory<IRecoverPasswordUseCase> {
  @Override
  public IRecoverPasswordUseCase get() {
    return provideRecoverPasswordUseCase();
  }

  public static SharedPasswordModule_ProvideRecoverPasswordUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRecoverPasswordUseCase provideRecoverPasswordUseCase() {
    // Calls the module on each request and throws NullPointerException if it returns null.
    return Preconditions.checkNotNullFromProvides(SharedPasswordModule.INSTANCE.provideRecoverPasswordUseCase());
  }

  private static final class InstanceHolder {
    private static final SharedPasswordModule_ProvideRecoverPasswordUseCaseFactory INSTANCE = new SharedPasswordModule_ProvideRecoverPasswordUseCaseFactory();
  }
}
