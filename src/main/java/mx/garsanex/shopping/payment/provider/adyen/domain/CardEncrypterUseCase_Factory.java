/*
 * Builds CardEncrypterUseCase objects for Dagger from a single ConfigurationProvider dependency.
 * The Provider is stored at construction and queried only inside get, which passes the current
 * value to newInstance, so each get constructs a new use case. RequiredCvvViewModel_Factory takes
 * CardEncrypterUseCase through a Provider, which this factory can fill.
 */
package mx.garsanex.shopping.payment.provider.adyen.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.core.configuration.di.ConfigurationProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardEncrypterUseCase_Factory implements Factory<CardEncrypterUseCase> {
  private final Provider<ConfigurationProvider> configurationProvider;

  public CardEncrypterUseCase_Factory(Provider<ConfigurationProvider> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public CardEncrypterUseCase get() {
    return newInstance(configurationProvider.get());
  }

  public static CardEncrypterUseCase_Factory create(
      Provider<ConfigurationProvider> configurationProvider) {
    return new CardEncrypterUseCase_Factory(configurationProvider);
  }

  public static CardEncrypterUseCase newInstance(ConfigurationProvider configurationProvider) {
    return new CardEncrypterUseCase(configurationProvider);
  }
}
