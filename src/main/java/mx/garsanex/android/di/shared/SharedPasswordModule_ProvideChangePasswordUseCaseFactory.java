/*
 * Supplies the change-password use case from SharedPasswordModule.INSTANCE to injection. create
 * returns one shared factory object, whose get forwards to the static provide method, which calls
 * the module every time.
 */
package mx.garsanex.android.di.shared;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.garsanex.mobile.features.auth.password.domain.IChangePasswordUseCase;

public final class SharedPasswordModule_ProvideChangePasswordUseCaseFactory implements Factory<IChangePasswordUseCase> {
  @Override
  public IChangePasswordUseCase get() {
    return provideChangePasswordUseCase();
  }

  public static SharedPasswordModule_ProvideChangePasswordUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IChangePasswordUseCase provideChangePasswordUseCase() {
    // A null from the module ends in a NullPointerException here rather than in the caller.
    return Preconditions.checkNotNullFromProvides(SharedPasswordModule.INSTANCE.provideChangePasswordUseCase());
  }

  private static final class InstanceHolder {
    private static final SharedPasswordModule_ProvideChangePasswordUseCaseFactory INSTANCE = new SharedPasswordModule_ProvideChangePasswordUseCaseFactory();
  }
}
