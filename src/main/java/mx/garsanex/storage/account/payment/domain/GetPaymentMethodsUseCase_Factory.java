/*
 * Builds the payment-methods use case from a configuration provider, a user repository and a
 * payment-method repository. create wraps the three Providers once. Each get resolves them in that
 * order and passes them to newInstance, which is also the entry point when the dependencies
 * already exist.
 */
package mx.garsanex.storage.account.payment.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.storage.account.payment.data.PaymentMethodRepository;
import mx.garsanex.storage.account.user.data.UserRepository;

public final class GetPaymentMethodsUseCase_Factory implements Factory<GetPaymentMethodsUseCase> {
  /**
   * Provider of a ConfigurationProvider, hence the doubled suffix; calling get on it yields the
   * configuration object itself.
   */
  private final Provider<ConfigurationProvider> configurationProviderProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  public GetPaymentMethodsUseCase_Factory(Provider<ConfigurationProvider> configurationProviderProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    this.configurationProviderProvider = configurationProviderProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
  }

  @Override
  public GetPaymentMethodsUseCase get() {
    // Argument order must match the use case constructor: configuration, then user repository,
    // then payment-method repository. Nothing is cached, so every call builds a separate use case.
    return newInstance(configurationProviderProvider.get(), userRepositoryProvider.get(), paymentMethodRepositoryProvider.get());
  }

  public static GetPaymentMethodsUseCase_Factory create(Provider<ConfigurationProvider> configurationProviderProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    return new GetPaymentMethodsUseCase_Factory(configurationProviderProvider, userRepositoryProvider, paymentMethodRepositoryProvider);
  }

  public static GetPaymentMethodsUseCase newInstance(ConfigurationProvider configurationProvider, UserRepository userRepository, PaymentMethodRepository paymentMethodRepository) {
    return new GetPaymentMethodsUseCase(configurationProvider, userRepository, paymentMethodRepository);
  }
}
