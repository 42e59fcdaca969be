/*
 * Supplies the loyalty-form reading use case from SharedLoyaltyFormModule.INSTANCE to injection.
 * create hands out one shared factory object. Both its get and the static provide method call the
 * module on every request, and nothing is cached here.
 */
package mx.garsanex.android.di.shared;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.garsanex.mobile.features.user.loyalty.form.domain.IGetLoyaltyFormUseCase;

public final class SharedLoyaltyFormModule_ProvideGetLoyaltyFormUseCaseFactory implements Factory<IGetLoyaltyFormUseCase> {
  @Override
  public IGetLoyaltyFormUseCase get() {
    return provideGetLoyaltyFormUseCase();
  }

  public static SharedLoyaltyFormModule_ProvideGetLoyaltyFormUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IGetLoyaltyFormUseCase provideGetLoyaltyFormUseCase() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(SharedLoyaltyFormModule.INSTANCE.provideGetLoyaltyFormUseCase());
  }

  private static final class InstanceHolder {
    private static final SharedLoyaltyFormModule_ProvideGetLoyaltyFormUseCaseFactory INSTANCE = new SharedLoyaltyFormModule_ProvideGetLoyaltyFormUseCaseFactory();
  }
}
