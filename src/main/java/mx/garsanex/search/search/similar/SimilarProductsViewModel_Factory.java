/*
 * Builds SimilarProductsViewModel instances from ten providers, including a SegmentIdentifier as
 * well as use cases for location, cart, similar products, loyalty and user flow. The constructor
 * and create() just store the providers. get() resolves all ten in field order and passes them to
 * newInstance(). Because newInstance() always calls the view model constructor, every get() call
 * returns a new SimilarProductsViewModel. newInstance() can also be called directly by code that
 * already has each dependency.
 */
package mx.garsanex.search.search.similar;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.analytics.domain.SegmentIdentifier;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase;
import mx.garsanex.storage.account.cart.domain.GetCartUseCase;
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase;
import mx.garsanex.storage.account.user.domain.GetUserFlowUseCase;
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase;
import mx.garsanex.storage.similar.domain.GetSimilarProductsUseCase;

public final class SimilarProductsViewModel_Factory implements Factory<SimilarProductsViewModel> {
  /**
   * Each field stores a Provider rather than an instance, so dependencies are looked up only when
   * get() runs, and again on every call.
   */
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<LocationAddressUseCase> locationAddressUseCaseProvider;

  private final Provider<AddProductsUseCase> addProductsUseCaseProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<GetSimilarProductsUseCase> getSimilarProductsUseCaseProvider;

  private final Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider;

  private final Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider;

  private final Provider<SegmentIdentifier> segmentIdentifierProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  /**
   * Saves the ten providers in the order given without validating them. A null provider is only
   * hit later, inside get().
   */
  public SimilarProductsViewModel_Factory(Provider<ConfigurationProvider> configurationProvider,
      Provider<LocationAddressUseCase> locationAddressUseCaseProvider,
      Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<GetSimilarProductsUseCase> getSimilarProductsUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider,
      Provider<SegmentIdentifier> segmentIdentifierProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.configurationProvider = configurationProvider;
    this.locationAddressUseCaseProvider = locationAddressUseCaseProvider;
    this.addProductsUseCaseProvider = addProductsUseCaseProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.getSimilarProductsUseCaseProvider = getSimilarProductsUseCaseProvider;
    this.getLoyaltyClubUserUseCaseProvider = getLoyaltyClubUserUseCaseProvider;
    this.getUserFlowUseCaseProvider = getUserFlowUseCaseProvider;
    this.segmentIdentifierProvider = segmentIdentifierProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public SimilarProductsViewModel get() {
    // Arguments are evaluated left to right, so the configuration provider is asked first and the
    // dispatchers provider last. An exception from any provider aborts construction and reaches
    // the caller.
    return newInstance(configurationProvider.get(), locationAddressUseCaseProvider.get(), addProductsUseCaseProvider.get(), getCartUseCaseProvider.get(), getSimilarProductsUseCaseProvider.get(), getLoyaltyClubUserUseCaseProvider.get(), getUserFlowUseCaseProvider.get(), segmentIdentifierProvider.get(), analyticsUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  /**
   * Static equivalent of the constructor. It takes the ten providers in the same order and only
   * wraps them in a new factory.
   */
  public static SimilarProductsViewModel_Factory create(Provider<ConfigurationProvider> configurationProvider,
      Provider<LocationAddressUseCase> locationAddressUseCaseProvider,
      Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<GetSimilarProductsUseCase> getSimilarProductsUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<GetUserFlowUseCase> getUserFlowUseCaseProvider,
      Provider<SegmentIdentifier> segmentIdentifierProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new SimilarProductsViewModel_Factory(configurationProvider, locationAddressUseCaseProvider, addProductsUseCaseProvider, getCartUseCaseProvider, getSimilarProductsUseCaseProvider, getLoyaltyClubUserUseCaseProvider, getUserFlowUseCaseProvider, segmentIdentifierProvider, analyticsUseCaseProvider, coroutinesDispatchersProvider);
  }

  /**
   * Forwards the ten resolved dependencies unchanged to the view model constructor and creates a
   * new instance per call. The parameter order is specific to this view model, with location
   * before cart and the segment identifier just before analytics. Because each parameter has its
   * own type, a swapped argument fails to compile unless one type is assignable to the other.
   */
  public static SimilarProductsViewModel newInstance(ConfigurationProvider configurationProvider,
      LocationAddressUseCase locationAddressUseCase,
      AddProductsUseCase addProductsUseCase,
      GetCartUseCase getCartUseCase,
      GetSimilarProductsUseCase getSimilarProductsUseCase,
      GetLoyaltyClubUserUseCase getLoyaltyClubUserUseCase,
      GetUserFlowUseCase getUserFlowUseCase,
      SegmentIdentifier segmentIdentifier,
      AnalyticsUseCase analyticsUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new SimilarProductsViewModel(configurationProvider, locationAddressUseCase, addProductsUseCase, getCartUseCase, getSimilarProductsUseCase, getLoyaltyClubUserUseCase, getUserFlowUseCase, segmentIdentifier, analyticsUseCase, coroutinesDispatchers);
  }
}
