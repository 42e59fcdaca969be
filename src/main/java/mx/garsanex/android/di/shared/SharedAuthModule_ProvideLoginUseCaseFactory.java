/*
 * Supplies the login use case from the SharedAuthModule singleton through a stateless, shared
 * factory instance.
 */
package mx.garsanex.android.di.shared;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.garsanex.mobile.features.auth.auth.domain.ILoginUseCase;

public final class SharedAuthModule_ProvideLoginUseCaseFactory implements Factory<ILoginUseCase> {
  @Override
  public ILoginUseCase get() {
    return provideLoginUseCase();
  }

  public static SharedAuthModule_ProvideLoginUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null result from the module throws NullPointerException instead of being returned.
   */
  public static ILoginUseCase provideLoginUseCase() {
    return Preconditions.checkNotNullFromProvides(SharedAuthModule.INSTANCE.provideLoginUseCase());
  }

  /**
   * Built once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final SharedAuthModule_ProvideLoginUseCaseFactory INSTANCE = new SharedAuthModule_ProvideLoginUseCaseFactory();
  }
}
