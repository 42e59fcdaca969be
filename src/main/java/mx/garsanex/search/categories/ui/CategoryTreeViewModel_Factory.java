/*
 * Builds CategoryTreeViewModel instances from nine providers. The constructor and create() only
 * store the providers, so nothing is resolved when the factory is built. Each get() call asks
 * every provider for its value in field order and passes the nine results to newInstance(), which
 * calls the view model constructor. Because that path ends in a constructor call, every get()
 * returns a new view model. Whether the dependencies are shared between view models depends on how
 * their providers are scoped. newInstance() can also be called directly by code that already holds
 * resolved dependencies.
 */
package mx.garsanex.search.categories.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.mobile.features.categories.domain.IGetCategoryTreeUseCase;
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase;
import mx.garsanex.storage.account.cart.domain.GetCartUseCase;
import mx.garsanex.storage.account.discoveryRules.domain.ProductDiscoveryRulesUseCase;
import mx.garsanex.storage.account.user.domain.GetUserFlowUseCase;
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase;

public final class CategoryTreeViewModel_Factory implements Factory<CategoryTreeViewModel> {
  /**
   * Each field keeps a Provider rather than a value, so every dependency is looked up again on
   * each get() call instead of once when the factory is created.
   */
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider;

  private final Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider;

  private final Provider<ProductDiscoveryRulesUseCase> productDiscoveryRulesUseCaseProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<IGetCategoryTreeUseCase> getCategoryTreeUseCaseProvider;

  private final Provider<AddProductsUseCase> addProductsUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  /**
   * Stores the nine providers exactly as given without checking them, so a null provider fails
   * only later, when get() dereferences it.
   */
  public CategoryTreeViewModel_Factory(Provider<ConfigurationProvider> configurationProvider,
      Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<ProductDiscoveryRulesUseCase> productDiscoveryRulesUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<IGetCategoryTreeUseCase> getCategoryTreeUseCaseProvider,
      Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.configurationProvider = configurationProvider;
    this.getUserFlowUseCaseProvider = getUserFlowUseCaseProvider;
    this.getLoyaltyClubUserUseCaseProvider = getLoyaltyClubUserUseCaseProvider;
    this.productDiscoveryRulesUseCaseProvider = productDiscoveryRulesUseCaseProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.getCategoryTreeUseCaseProvider = getCategoryTreeUseCaseProvider;
    this.addProductsUseCaseProvider = addProductsUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public CategoryTreeViewModel get() {
    // Java evaluates these arguments left to right, so providers are resolved in the order
    // newInstance() declares its parameters. If any provider throws, no view model is built and
    // the exception reaches the caller of get().
    return newInstance(configurationProvider.get(), getUserFlowUseCaseProvider.get(), getLoyaltyClubUserUseCaseProvider.get(), productDiscoveryRulesUseCaseProvider.get(), getCartUseCaseProvider.get(), getCategoryTreeUseCaseProvider.get(), addProductsUseCaseProvider.get(), analyticsUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  /**
   * Static counterpart of the constructor that does nothing beyond calling it, so callers can
   * obtain a factory without naming the constructor.
   */
  public static CategoryTreeViewModel_Factory create(Provider<ConfigurationProvider> configurationProvider,
      Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<ProductDiscoveryRulesUseCase> productDiscoveryRulesUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<IGetCategoryTreeUseCase> getCategoryTreeUseCaseProvider,
      Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new CategoryTreeViewModel_Factory(configurationProvider, getUserFlowUseCaseProvider, getLoyaltyClubUserUseCaseProvider, productDiscoveryRulesUseCaseProvider, getCartUseCaseProvider, getCategoryTreeUseCaseProvider, addProductsUseCaseProvider, analyticsUseCaseProvider, coroutinesDispatchersProvider);
  }

  /**
   * Forwards already-resolved dependencies unchanged, and in the same order, to the view model
   * constructor, so each call creates a new instance. Each parameter has its own declared type, so
   * swapping two arguments fails to compile unless one type is assignable to the other.
   */
  public static CategoryTreeViewModel newInstance(ConfigurationProvider configurationProvider,
      GetUserFlowUseCase getUserFlowUseCase,
      GetLoyaltyClubUserUseCase getLoyaltyClubUserUseCase,
      ProductDiscoveryRulesUseCase productDiscoveryRulesUseCase,
      GetCartUseCase getCartUseCase,
      IGetCategoryTreeUseCase getCategoryTreeUseCase,
      AddProductsUseCase addProductsUseCase,
      AnalyticsUseCase analyticsUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new CategoryTreeViewModel(configurationProvider, getUserFlowUseCase, getLoyaltyClubUserUseCase, productDiscoveryRulesUseCase, getCartUseCase, getCategoryTreeUseCase, addProductsUseCase, analyticsUseCase, coroutinesDispatchers);
  }
}
