/*
 * Supplies the set-address use case to the injector as a Factory: get() and the static
 * provideSetAddressUseCase() both ask AddressModule's shared INSTANCE and reject a null result.
 */
package mx.garsanex.android.di.shared;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.garsanex.mobile.features.shopping.address.domain.ISetAddressUseCase;

public final class AddressModule_ProvideSetAddressUseCaseFactory implements Factory<ISetAddressUseCase> {
  @Override
  public ISetAddressUseCase get() {
    return provideSetAddressUseCase();
  }

  /**
   * Always returns the same factory object, which is built the first time the holder class is
   * used.
   */
  public static AddressModule_ProvideSetAddressUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ISetAddressUseCase provideSetAddressUseCase() {
    return Preconditions.checkNotNullFromProvides(AddressModule.INSTANCE.provideSetAddressUseCase());
  }

  private static final class InstanceHolder {
    private static final AddressModule_ProvideSetAddressUseCaseFactory INSTANCE = new AddressModule_ProvideSetAddressUseCaseFactory();
  }
}
