/*
 * Builds ProductDetailLegacyViewModel instances from twelve dependency providers covering
 * configuration, cart, product, user, order, loyalty, related products, feature flags, analytics
 * and coroutine dispatchers. create or the constructor stores the providers, get reads one value
 * from each and hands them to newInstance, and newInstance calls the view model's constructor with
 * them in the same order. Because newInstance always uses new, every get returns a fresh view
 * model, while whether the dependencies inside it are shared depends on each provider.
 */
package mx.garsanex.search.products.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.featureflag.domain.FeatureFlagUseCase;
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase;
import mx.garsanex.storage.account.cart.domain.GetCartUseCase;
import mx.garsanex.storage.account.user.domain.GetUserFlowUseCase;
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase;
import mx.garsanex.storage.orders.domain.GetOrderUseCase;
import mx.garsanex.storage.orders.domain.UpdateOrderUseCase;
import mx.garsanex.storage.products.domain.GetProductUseCase;
import mx.garsanex.storage.recommend.domain.GetRelatedProductsUseCase;

public final class ProductDetailLegacyViewModel_Factory implements Factory<ProductDetailLegacyViewModel> {
  /**
   * Twelve providers, one per constructor parameter of the view model, kept in that parameter
   * order across the fields, the constructor, create, get and newInstance.
   */
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<AddProductsUseCase> addProductsUseCaseProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<GetProductUseCase> getProductUseCaseProvider;

  private final Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider;

  private final Provider<GetOrderUseCase> getOrderUseCaseProvider;

  private final Provider<UpdateOrderUseCase> updateOrderUseCaseProvider;

  private final Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider;

  private final Provider<GetRelatedProductsUseCase> getRelatedProductsUseCaseProvider;

  private final Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  /**
   * Only stores references; no provider is called until get, so building the factory creates no
   * dependency.
   */
  public ProductDetailLegacyViewModel_Factory(Provider<ConfigurationProvider> configurationProvider,
      Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<GetProductUseCase> getProductUseCaseProvider,
      Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider,
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<UpdateOrderUseCase> updateOrderUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<GetRelatedProductsUseCase> getRelatedProductsUseCaseProvider,
      Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.configurationProvider = configurationProvider;
    this.addProductsUseCaseProvider = addProductsUseCaseProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.getProductUseCaseProvider = getProductUseCaseProvider;
    this.getUserFlowUseCaseProvider = getUserFlowUseCaseProvider;
    this.getOrderUseCaseProvider = getOrderUseCaseProvider;
    this.updateOrderUseCaseProvider = updateOrderUseCaseProvider;
    this.getLoyaltyClubUserUseCaseProvider = getLoyaltyClubUserUseCaseProvider;
    this.getRelatedProductsUseCaseProvider = getRelatedProductsUseCaseProvider;
    this.featureFlagUseCaseProvider = featureFlagUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public ProductDetailLegacyViewModel get() {
    // Each call reads every provider once, left to right, in the order newInstance expects:
    // configuration first and coroutine dispatchers last. Two calls to get make twenty-four
    // provider reads and yield two distinct view models; if one provider throws, the providers
    // after it are not read and no view model is built.
    return newInstance(configurationProvider.get(), addProductsUseCaseProvider.get(), getCartUseCaseProvider.get(), getProductUseCaseProvider.get(), getUserFlowUseCaseProvider.get(), getOrderUseCaseProvider.get(), updateOrderUseCaseProvider.get(), getLoyaltyClubUserUseCaseProvider.get(), getRelatedProductsUseCaseProvider.get(), featureFlagUseCaseProvider.get(), analyticsUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  /**
   * Static entry point that forwards the twelve providers unchanged to the constructor, in the
   * same order.
   */
  public static ProductDetailLegacyViewModel_Factory create(
      Provider<ConfigurationProvider> configurationProvider,
      Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<GetProductUseCase> getProductUseCaseProvider,
      Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider,
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<UpdateOrderUseCase> updateOrderUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<GetRelatedProductsUseCase> getRelatedProductsUseCaseProvider,
      Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new ProductDetailLegacyViewModel_Factory(configurationProvider, addProductsUseCaseProvider, getCartUseCaseProvider, getProductUseCaseProvider, getUserFlowUseCaseProvider, getOrderUseCaseProvider, updateOrderUseCaseProvider, getLoyaltyClubUserUseCaseProvider, getRelatedProductsUseCaseProvider, featureFlagUseCaseProvider, analyticsUseCaseProvider, coroutinesDispatchersProvider);
  }

  /**
   * Takes ready values instead of providers, so a view model can be built from explicit
   * dependencies with no Provider involved; get is this method applied to the providers' current
   * values.
   */
  public static ProductDetailLegacyViewModel newInstance(ConfigurationProvider configurationProvider,
      AddProductsUseCase addProductsUseCase, GetCartUseCase getCartUseCase,
      GetProductUseCase getProductUseCase, GetUserFlowUseCase getUserFlowUseCase,
      GetOrderUseCase getOrderUseCase, UpdateOrderUseCase updateOrderUseCase,
      GetLoyaltyClubUserUseCase getLoyaltyClubUserUseCase,
      GetRelatedProductsUseCase getRelatedProductsUseCase, FeatureFlagUseCase featureFlagUseCase,
      AnalyticsUseCase analyticsUseCase, CoroutinesDispatchers coroutinesDispatchers) {
    // All twelve parameter types here differ, and the order of these arguments must mirror the
    // view model's constructor parameter list.
    return new ProductDetailLegacyViewModel(configurationProvider, addProductsUseCase, getCartUseCase, getProductUseCase, getUserFlowUseCase, getOrderUseCase, updateOrderUseCase, getLoyaltyClubUserUseCase, getRelatedProductsUseCase, featureFlagUseCase, analyticsUseCase, coroutinesDispatchers);
  }
}
