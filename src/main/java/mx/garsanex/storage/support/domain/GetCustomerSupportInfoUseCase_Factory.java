/*
 * Builds GetCustomerSupportInfoUseCase from a CustomerSupportRepository. get() fetches a
 * repository from the provider and passes it to newInstance, which calls the use case constructor
 * directly, with no null check on the result.
 */
package mx.garsanex.storage.support.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.support.data.CustomerSupportRepository;

public final class GetCustomerSupportInfoUseCase_Factory implements Factory<GetCustomerSupportInfoUseCase> {
  private final Provider<CustomerSupportRepository> customerSupportRepositoryProvider;

  public GetCustomerSupportInfoUseCase_Factory(
      Provider<CustomerSupportRepository> customerSupportRepositoryProvider) {
    this.customerSupportRepositoryProvider = customerSupportRepositoryProvider;
  }

  @Override
  public GetCustomerSupportInfoUseCase get() {
    // Each call constructs a new use case and asks the provider for a repository again.
    return newInstance(customerSupportRepositoryProvider.get());
  }

  public static GetCustomerSupportInfoUseCase_Factory create(
      Provider<CustomerSupportRepository> customerSupportRepositoryProvider) {
    return new GetCustomerSupportInfoUseCase_Factory(customerSupportRepositoryProvider);
  }

  public static GetCustomerSupportInfoUseCase newInstance(
      CustomerSupportRepository customerSupportRepository) {
    return new GetCustomerSupportInfoUseCase(customerSupportRepository);
  }
}
