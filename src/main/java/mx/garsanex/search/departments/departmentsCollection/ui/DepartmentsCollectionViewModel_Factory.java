/*
 * Builds DepartmentsCollectionViewModel instances from nine providers. The constructor and
 * create() only store the providers. Each get() call resolves all nine in field order and hands
 * them to newInstance(), which always calls the view model constructor, so every call yields a new
 * view model. This factory has its own parameter order, with the cart use case placed before the
 * departments-collections use case and the loyalty and discovery-rules use cases after
 * add-products. Code calling newInstance() directly must follow this signature rather than that of
 * a sibling factory.
 */
package mx.garsanex.search.departments.departmentsCollection.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.mobile.features.categories.departments.domain.IGetDepartmentsCollectionsUseCase;
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase;
import mx.garsanex.storage.account.cart.domain.GetCartUseCase;
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscoveryRulesUseCase;
import mx.garsanex.storage.account.user.domain.GetUserFlowUseCase;
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase;

public final class DepartmentsCollectionViewModel_Factory implements Factory<DepartmentsCollectionViewModel> {
  /**
   * Each field stores a Provider instead of an instance, which defers every lookup until get()
   * runs and repeats it on each call.
   */
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<IGetDepartmentsCollectionsUseCase> getDepartmentsCollectionsUseCaseProvider;

  private final Provider<AddProductsUseCase> addProductsUseCaseProvider;

  private final Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider;

  private final Provider<ProductDiscoveryRulesUseCase> productDiscoveryRulesUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  /**
   * Keeps the nine providers without checking them. A null provider is only noticed when get()
   * calls it, and that throws a NullPointerException.
   */
  public DepartmentsCollectionViewModel_Factory(Provider<ConfigurationProvider> configurationProvider,
      Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<IGetDepartmentsCollectionsUseCase> getDepartmentsCollectionsUseCaseProvider,
      Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<ProductDiscoveryRulesUseCase> productDiscoveryRulesUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.configurationProvider = configurationProvider;
    this.getUserFlowUseCaseProvider = getUserFlowUseCaseProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.getDepartmentsCollectionsUseCaseProvider = getDepartmentsCollectionsUseCaseProvider;
    this.addProductsUseCaseProvider = addProductsUseCaseProvider;
    this.getLoyaltyClubUserUseCaseProvider = getLoyaltyClubUserUseCaseProvider;
    this.productDiscoveryRulesUseCaseProvider = productDiscoveryRulesUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public DepartmentsCollectionViewModel get() {
    // Resolves the providers left to right, matching newInstance()'s parameter order. An exception
    // from any provider stops construction and propagates to whoever asked for the view model.
    return newInstance(configurationProvider.get(), getUserFlowUseCaseProvider.get(), getCartUseCaseProvider.get(), getDepartmentsCollectionsUseCaseProvider.get(), addProductsUseCaseProvider.get(), getLoyaltyClubUserUseCaseProvider.get(), productDiscoveryRulesUseCaseProvider.get(), analyticsUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  /**
   * Static form of the constructor, equivalent to calling it directly with the same nine providers
   * in the same order.
   */
  public static DepartmentsCollectionViewModel_Factory create(Provider<ConfigurationProvider> configurationProvider,
      Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<IGetDepartmentsCollectionsUseCase> getDepartmentsCollectionsUseCaseProvider,
      Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<ProductDiscoveryRulesUseCase> productDiscoveryRulesUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new DepartmentsCollectionViewModel_Factory(configurationProvider, getUserFlowUseCaseProvider, getCartUseCaseProvider, getDepartmentsCollectionsUseCaseProvider, addProductsUseCaseProvider, getLoyaltyClubUserUseCaseProvider, productDiscoveryRulesUseCaseProvider, analyticsUseCaseProvider, coroutinesDispatchersProvider);
  }

  /**
   * Takes dependencies that are already resolved and passes them to the view model constructor in
   * the same order. Each parameter has a distinct declared type, so swapping two arguments is
   * rejected at compile time unless one type is assignable to the other. A new view model comes
   * back on each call.
   */
  public static DepartmentsCollectionViewModel newInstance(ConfigurationProvider configurationProvider,
      GetUserFlowUseCase getUserFlowUseCase,
      GetCartUseCase getCartUseCase,
      IGetDepartmentsCollectionsUseCase getDepartmentsCollectionsUseCase,
      AddProductsUseCase addProductsUseCase,
      GetLoyaltyClubUserUseCase getLoyaltyClubUserUseCase,
      ProductDiscoveryRulesUseCase productDiscoveryRulesUseCase,
      AnalyticsUseCase analyticsUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new DepartmentsCollectionViewModel(configurationProvider, getUserFlowUseCase, getCartUseCase, getDepartmentsCollectionsUseCase, addProductsUseCase, getLoyaltyClubUserUseCase, productDiscoveryRulesUseCase, analyticsUseCase, coroutinesDispatchers);
  }
}
