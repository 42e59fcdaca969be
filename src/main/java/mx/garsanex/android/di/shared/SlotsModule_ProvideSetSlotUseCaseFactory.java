/*
 * Hands Dagger the set-slot use case from the slots module singleton, calling the module again on
 * every get() and throwing if it returns null.
 */
package mx.garsanex.android.di.shared;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.garsanex.mobile.features.shopping.slots.domain.ISetSlotUseCase;

public final class SlotsModule_ProvideSetSlotUseCaseFactory implements Factory<ISetSlotUseCase> {
  @Override
  public ISetSlotUseCase get() {
    return provideSetSlotUseCase();
  }

  public static SlotsModule_ProvideSetSlotUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ISetSlotUseCase provideSetSlotUseCase() {
    return Preconditions.checkNotNullFromProvides(SlotsModule.INSTANCE.provideSetSlotUseCase());
  }

  /**
   * Lazily creates the single factory that create() returns.
   */
  private static final class InstanceHolder {
    private static final SlotsModule_ProvideSetSlotUseCaseFactory INSTANCE = new SlotsModule_ProvideSetSlotUseCaseFactory();
  }
}
