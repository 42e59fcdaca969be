/*
 * Supplies the logout use case from the SharedAuthModule singleton through a stateless, shared
 * factory instance.
 */
package mx.garsanex.android.di.shared;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.garsanex.mobile.features.auth.auth.domain.ILogoutUseCase;

public final class SharedAuthModule_ProvideLogoutUseCaseFactory implements Factory<ILogoutUseCase> {
  @Override
  public ILogoutUseCase get() {
    return provideLogoutUseCase();
  }

  public static SharedAuthModule_ProvideLogoutUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null result from the module throws NullPointerException instead of being returned.
   */
  public static ILogoutUseCase provideLogoutUseCase() {
    return Preconditions.checkNotNullFromProvides(SharedAuthModule.INSTANCE.provideLogoutUseCase());
  }

  /**
   * Built once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final SharedAuthModule_ProvideLogoutUseCaseFactory INSTANCE = new SharedAuthModule_ProvideLogoutUseCaseFactory();
  }
}
