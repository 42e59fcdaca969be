/*
 * Builds MercadoPagoViewModel instances: get pulls a ConfigurationProvider from its Provider on
 * every call and passes it to newInstance, so each call yields a new view model. create and
 * newInstance are static entry points for callers holding a Provider or a ready
 * ConfigurationProvider.
 */
package mx.garsanex.shopping.mercadopago;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.core.configuration.di.ConfigurationProvider;

public final class MercadoPagoViewModel_Factory implements Factory<MercadoPagoViewModel> {
  private final Provider<ConfigurationProvider> configurationProvider;

  public MercadoPagoViewModel_Factory(Provider<ConfigurationProvider> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public MercadoPagoViewModel get() {
    return newInstance(configurationProvider.get());
  }

  public static MercadoPagoViewModel_Factory create(
      Provider<ConfigurationProvider> configurationProvider) {
    return new MercadoPagoViewModel_Factory(configurationProvider);
  }

  public static MercadoPagoViewModel newInstance(ConfigurationProvider configurationProvider) {
    return new MercadoPagoViewModel(configurationProvider);
  }
}
