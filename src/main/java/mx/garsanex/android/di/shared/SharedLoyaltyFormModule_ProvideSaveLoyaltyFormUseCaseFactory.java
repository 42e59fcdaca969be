/*
 * Supplies the loyalty-form saving use case from SharedLoyaltyFormModule.INSTANCE. The single
 * factory object from create forwards each get to the static provide method, which asks the module
 * again each time.
 */
package mx.garsanex.android.di.shared;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.garsanex.mobile.features.user.loyalty.form.domain.ISaveLoyaltyFormUseCase;

public final class SharedLoyaltyFormModule_ProvideSaveLoyaltyFormUseCaseFactory implements Factory<ISaveLoyaltyFormUseCase> {
  @Override
  public ISaveLoyaltyFormUseCase get() {
    return provideSaveLoyaltyFormUseCase();
  }

  public static SharedLoyaltyFormModule_ProvideSaveLoyaltyFormUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ISaveLoyaltyFormUseCase provideSaveLoyaltyFormUseCase() {
    return Preconditions.checkNotNullFromProvides(SharedLoyaltyFormModule.INSTANCE.provideSaveLoyaltyFormUseCase());
  }

  /**
   * Initialised on the first create call, so the factory object is made once, lazily, without
   * locks.
   */
  private static final class InstanceHolder {
    private static final SharedLoyaltyFormModule_ProvideSaveLoyaltyFormUseCaseFactory INSTANCE = new SharedLoyaltyFormModule_ProvideSaveLoyaltyFormUseCaseFactory();
  }
}
