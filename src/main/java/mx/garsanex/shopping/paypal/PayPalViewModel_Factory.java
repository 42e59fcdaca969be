/*
 * Builds a PayPalViewModel whose only collaborator is the ConfigurationProvider. Each get()
 * resolves that Provider and calls the constructor anew, so no view model is reused.
 */
package mx.garsanex.shopping.paypal;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.core.configuration.di.ConfigurationProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayPalViewModel_Factory implements Factory<PayPalViewModel> {
  private final Provider<ConfigurationProvider> configurationProvider;

  public PayPalViewModel_Factory(Provider<ConfigurationProvider> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public PayPalViewModel get() {
    return newInstance(configurationProvider.get());
  }

  public static PayPalViewModel_Factory create(Provider<ConfigurationProvider> configurationProvider) {
    return new PayPalViewModel_Factory(configurationProvider);
  }

  public static PayPalViewModel newInstance(ConfigurationProvider configurationProvider) {
    // The configuration is passed straight to the constructor, so changing PayPalViewModel's
    // parameters means updating this method, get() and create together.
    return new PayPalViewModel(configurationProvider);
  }
}
