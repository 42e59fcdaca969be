package mx.garsanex.storage.account.address.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.address.data.AddressRepository;

/**
 * Builds an AddAddressUseCase by resolving an AddressRepository from its provider and calling the
 * use case's constructor. newInstance exposes that constructor call on its own.
 */
public final class AddAddressUseCase_Factory implements Factory<AddAddressUseCase> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  public AddAddressUseCase_Factory(Provider<AddressRepository> addressRepositoryProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public AddAddressUseCase get() {
    // The repository is fetched here, at request time, so each get() constructs a fresh use case
    // around whatever the provider returns.
    return newInstance(addressRepositoryProvider.get());
  }

  public static AddAddressUseCase_Factory create(Provider<AddressRepository> addressRepositoryProvider) {
    return new AddAddressUseCase_Factory(addressRepositoryProvider);
  }

  public static AddAddressUseCase newInstance(AddressRepository addressRepository) {
    return new AddAddressUseCase(addressRepository);
  }
}
