/*
 * Builds TransactionInProgressViewModel instances from a single ConfigurationProvider held behind
 * a Provider. get resolves that Provider once per call and forwards the value to newInstance, so
 * every call yields a new view model.
 */
package mx.garsanex.android.transaction;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.core.configuration.di.ConfigurationProvider;

@SuppressWarnings("ALL")
public final class TransactionInProgressViewModel_Factory implements Factory<TransactionInProgressViewModel> {
  private final Provider<ConfigurationProvider> configurationProvider;

  public TransactionInProgressViewModel_Factory(Provider<ConfigurationProvider> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public TransactionInProgressViewModel get() {
    // The field is a Provider wrapping a ConfigurationProvider; calling get on it unwraps the
    // value the view model constructor expects.
    return newInstance(configurationProvider.get());
  }

  public static TransactionInProgressViewModel_Factory create(
      Provider<ConfigurationProvider> configurationProvider) {
    return new TransactionInProgressViewModel_Factory(configurationProvider);
  }

  public static TransactionInProgressViewModel newInstance(ConfigurationProvider configurationProvider) {
    return new TransactionInProgressViewModel(configurationProvider);
  }
}
