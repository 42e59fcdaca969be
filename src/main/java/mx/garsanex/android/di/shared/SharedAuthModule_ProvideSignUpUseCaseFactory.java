/*
 * Supplies the sign-up use case from the SharedAuthModule singleton through a stateless, shared
 * factory instance.
 */
package mx.garsanex.android.di.shared;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.garsanex.mobile.features.auth.auth.domain.ISignUpUseCase;

public final class SharedAuthModule_ProvideSignUpUseCaseFactory implements Factory<ISignUpUseCase> {
  @Override
  public ISignUpUseCase get() {
    return provideSignUpUseCase();
  }

  public static SharedAuthModule_ProvideSignUpUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null result from the module throws NullPointerException instead of being returned.
   */
  public static ISignUpUseCase provideSignUpUseCase() {
    return Preconditions.checkNotNullFromProvides(SharedAuthModule.INSTANCE.provideSignUpUseCase());
  }

  /**
   * Built once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final SharedAuthModule_ProvideSignUpUseCaseFactory INSTANCE = new SharedAuthModule_ProvideSignUpUseCaseFactory();
  }
}
