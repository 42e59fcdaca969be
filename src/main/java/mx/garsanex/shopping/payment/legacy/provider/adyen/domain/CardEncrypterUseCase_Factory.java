/*
 * Supplies CardEncrypterUseCase instances for Dagger: get pulls a ConfigurationProvider from the
 * injected Provider on every call and passes it to newInstance, so each get builds a new use case.
 */
package mx.garsanex.shopping.payment.legacy.provider.adyen.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.core.configuration.di.ConfigurationProvider;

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

  /**
   * Static path for callers that already hold a ConfigurationProvider, skipping the Provider
   * lookup.
   */
  public static CardEncrypterUseCase newInstance(ConfigurationProvider configurationProvider) {
    return new CardEncrypterUseCase(configurationProvider);
  }
}
