/*
 * Builds RecentViewModel instances for Dagger from seven dependency providers. The constructor and
 * the static create only store the providers. get resolves each one and passes the results to
 * newInstance, which calls the view model constructor. newInstance also serves callers that
 * already hold the dependencies and need no providers.
 */
package mx.garsanex.android.products.recent.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.mobile.features.collections.domain.IGetCollectionUseCase;
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase;
import mx.garsanex.storage.account.cart.domain.GetCartUseCase;
import mx.garsanex.storage.account.user.domain.GetUserFlowUseCase;

public final class RecentViewModel_Factory implements Factory<RecentViewModel> {
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider;

  private final Provider<IGetCollectionUseCase> getCollectionUseCaseProvider;

  private final Provider<AddProductsUseCase> addProductsUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  /**
   * The providers are stored unresolved, so no use case, configuration or dispatcher object is
   * obtained until get runs.
   */
  public RecentViewModel_Factory(Provider<ConfigurationProvider> configurationProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider,
      Provider<IGetCollectionUseCase> getCollectionUseCaseProvider,
      Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.configurationProvider = configurationProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.getUserFlowUseCaseProvider = getUserFlowUseCaseProvider;
    this.getCollectionUseCaseProvider = getCollectionUseCaseProvider;
    this.addProductsUseCaseProvider = addProductsUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public RecentViewModel get() {
    // Each call fetches all seven dependencies from left to right and returns a new view model.
    // Nothing is cached here, so two calls yield two instances. If a provider throws, the later
    // providers are not queried and no view model is built.
    return newInstance(configurationProvider.get(), getCartUseCaseProvider.get(), getUserFlowUseCaseProvider.get(), getCollectionUseCaseProvider.get(), addProductsUseCaseProvider.get(), analyticsUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  /**
   * Does only what the constructor does, but returns the concrete factory type rather than just
   * Factory.
   */
  public static RecentViewModel_Factory create(
      Provider<ConfigurationProvider> configurationProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider,
      Provider<IGetCollectionUseCase> getCollectionUseCaseProvider,
      Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new RecentViewModel_Factory(configurationProvider, getCartUseCaseProvider, getUserFlowUseCaseProvider, getCollectionUseCaseProvider, addProductsUseCaseProvider, analyticsUseCaseProvider, coroutinesDispatchersProvider);
  }

  /**
   * Lets callers pass dependencies they already hold and skip the providers entirely.
   */
  public static RecentViewModel newInstance(
      ConfigurationProvider configurationProvider,
      GetCartUseCase getCartUseCase,
      GetUserFlowUseCase getUserFlowUseCase,
      IGetCollectionUseCase getCollectionUseCase,
      AddProductsUseCase addProductsUseCase,
      AnalyticsUseCase analyticsUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    // Arguments are positional and follow the order that the constructor, create and get all
    // share. Adding a dependency means inserting it at the same position in each of these lists.
    return new RecentViewModel(configurationProvider, getCartUseCase, getUserFlowUseCase, getCollectionUseCase, addProductsUseCase, analyticsUseCase, coroutinesDispatchers);
  }
}
