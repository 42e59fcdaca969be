/*
 * Hands the loyalty club use case from SharedLoyaltyModule.INSTANCE to injection through one
 * stateless factory object returned by create. Every get goes through the static provide method to
 * the module.
 */
package mx.garsanex.android.di.shared;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.garsanex.mobile.features.user.loyalty.domain.IGetLoyaltyClubUseCase;

public final class SharedLoyaltyModule_ProvideGetLoyaltyClubUseCaseFactory implements Factory<IGetLoyaltyClubUseCase> {
  @Override
  public IGetLoyaltyClubUseCase get() {
    return provideGetLoyaltyClubUseCase();
  }

  public static SharedLoyaltyModule_ProvideGetLoyaltyClubUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IGetLoyaltyClubUseCase provideGetLoyaltyClubUseCase() {
    // A null from the module stops here with a NullPointerException instead of reaching the
    // injected class.
    return Preconditions.checkNotNullFromProvides(SharedLoyaltyModule.INSTANCE.provideGetLoyaltyClubUseCase());
  }

  private static final class InstanceHolder {
    private static final SharedLoyaltyModule_ProvideGetLoyaltyClubUseCaseFactory INSTANCE = new SharedLoyaltyModule_ProvideGetLoyaltyClubUseCaseFactory();
  }
}
