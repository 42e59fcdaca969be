/*
 * Serves the user information use case from SharedLoyaltyModule.INSTANCE, the same module as the
 * loyalty club factory. create returns one shared factory object, and get delegates to the static
 * provide method, which asks the module on each call.
 */
package mx.garsanex.android.di.shared;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.garsanex.mobile.features.user.information.domain.IGetUserInformationUseCase;

public final class SharedLoyaltyModule_ProvideGetUserInformationUseCaseFactory implements Factory<IGetUserInformationUseCase> {
  @Override
  public IGetUserInformationUseCase get() {
    return provideGetUserInformationUseCase();
  }

  public static SharedLoyaltyModule_ProvideGetUserInformationUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IGetUserInformationUseCase provideGetUserInformationUseCase() {
    // Rejects a null result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SharedLoyaltyModule.INSTANCE.provideGetUserInformationUseCase());
  }

  private static final class InstanceHolder {
    private static final SharedLoyaltyModule_ProvideGetUserInformationUseCaseFactory INSTANCE = new SharedLoyaltyModule_ProvideGetUserInformationUseCaseFactory();
  }
}
