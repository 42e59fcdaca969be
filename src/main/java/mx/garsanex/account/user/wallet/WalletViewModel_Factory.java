/*
 * Builds WalletViewModel instances from four providers: configuration, the wallet-fetching use
 * case, analytics and coroutine dispatchers. get resolves every provider at call time and hands
 * the results to newInstance, which calls the view model constructor in that fixed order. create
 * only wraps the providers and does not resolve them. Nothing is cached here, so each get builds a
 * separate view model.
 */
package mx.garsanex.account.user.wallet;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.storage.account.wallet.domain.GetWalletUseCase;

public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<GetWalletUseCase> getWalletUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  public WalletViewModel_Factory(Provider<ConfigurationProvider> configurationProvider,
      Provider<GetWalletUseCase> getWalletUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.configurationProvider = configurationProvider;
    this.getWalletUseCaseProvider = getWalletUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public WalletViewModel get() {
    // Providers are resolved left to right in constructor order. If any of them throws,
    // construction stops before the view model exists.
    return newInstance(configurationProvider.get(), getWalletUseCaseProvider.get(), analyticsUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  public static WalletViewModel_Factory create(
      Provider<ConfigurationProvider> configurationProvider,
      Provider<GetWalletUseCase> getWalletUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new WalletViewModel_Factory(configurationProvider, getWalletUseCaseProvider, analyticsUseCaseProvider, coroutinesDispatchersProvider);
  }

  /**
   * Can be used when the four dependencies are already at hand. The parameter order must match the
   * WalletViewModel constructor.
   */
  public static WalletViewModel newInstance(ConfigurationProvider configurationProvider,
      GetWalletUseCase getWalletUseCase, AnalyticsUseCase analyticsUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new WalletViewModel(configurationProvider, getWalletUseCase, analyticsUseCase, coroutinesDispatchers);
  }
}
