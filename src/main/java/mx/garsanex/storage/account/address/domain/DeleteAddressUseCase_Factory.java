package mx.garsanex.storage.account.address.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.address.data.AddressRepository;
import mx.garsanex.storage.account.user.data.UserRepository;

/**
 * Builds DeleteAddressUseCase objects from a UserRepository and an AddressRepository. get()
 * resolves both providers and passes them to newInstance, which calls the constructor, and create
 * wraps the two providers.
 */
public final class DeleteAddressUseCase_Factory implements Factory<DeleteAddressUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  public DeleteAddressUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public DeleteAddressUseCase get() {
    // The user repository is resolved first and the address repository second. This matches the
    // constructor's parameter order, so reordering the arguments here would not compile against
    // it.
    return newInstance(userRepositoryProvider.get(), addressRepositoryProvider.get());
  }

  public static DeleteAddressUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    return new DeleteAddressUseCase_Factory(userRepositoryProvider, addressRepositoryProvider);
  }

  /**
   * Calls the constructor directly, with no null check, unlike the module-backed factories that
   * use checkNotNullFromProvides.
   */
  public static DeleteAddressUseCase newInstance(UserRepository userRepository, AddressRepository addressRepository) {
    return new DeleteAddressUseCase(userRepository, addressRepository);
  }
}
