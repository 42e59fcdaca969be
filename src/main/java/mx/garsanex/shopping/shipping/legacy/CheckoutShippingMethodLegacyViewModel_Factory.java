/*
 * Builds CheckoutShippingMethodLegacyViewModel instances for Dagger from six providers:
 * configuration, delivery-date lookup, shipping-method update, loyalty-club user lookup, analytics
 * and coroutine dispatchers. The constructor or create only stores the providers. Each get() pulls
 * one value from every provider and passes them to newInstance, which calls the view model's
 * constructor in the same argument order. newInstance can also be called directly when the
 * dependencies are already at hand.
 */
package mx.garsanex.shopping.shipping.legacy;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.storage.checkout.domain.GetDeliveryDatesUseCase;
import mx.garsanex.storage.checkout.domain.UpdateCheckoutShippingMethodUseCase;
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase;

public final class CheckoutShippingMethodLegacyViewModel_Factory implements Factory<CheckoutShippingMethodLegacyViewModel> {
  /**
   * Despite its name, this field is a Provider that wraps a ConfigurationProvider; get() unwraps
   * it, and the ConfigurationProvider itself is what reaches the view model.
   */
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider;

  private final Provider<UpdateCheckoutShippingMethodUseCase> updateCheckoutShippingMethodUseCaseProvider;

  private final Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  public CheckoutShippingMethodLegacyViewModel_Factory(
      Provider<ConfigurationProvider> configurationProvider,
      Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider,
      Provider<UpdateCheckoutShippingMethodUseCase> updateCheckoutShippingMethodUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.configurationProvider = configurationProvider;
    this.getDeliveryDatesUseCaseProvider = getDeliveryDatesUseCaseProvider;
    this.updateCheckoutShippingMethodUseCaseProvider = updateCheckoutShippingMethodUseCaseProvider;
    this.getLoyaltyClubUserUseCaseProvider = getLoyaltyClubUserUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  /**
   * Every call builds a new view model and nothing is cached here, so any reuse or scoping must
   * come from whoever calls get(). The providers are read from left to right, so if one throws,
   * the later ones are not queried and no view model is built.
   */
  @Override
  public CheckoutShippingMethodLegacyViewModel get() {
    return newInstance(
        configurationProvider.get(), 
        getDeliveryDatesUseCaseProvider.get(), 
        updateCheckoutShippingMethodUseCaseProvider.get(), 
        getLoyaltyClubUserUseCaseProvider.get(), 
        analyticsUseCaseProvider.get(), 
        coroutinesDispatchersProvider.get());
  }

  /**
   * Returns a new factory on each call; the providers are only held here and are not called until
   * get() runs.
   */
  public static CheckoutShippingMethodLegacyViewModel_Factory create(
      Provider<ConfigurationProvider> configurationProvider,
      Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider,
      Provider<UpdateCheckoutShippingMethodUseCase> updateCheckoutShippingMethodUseCaseProvider,
      Provider<GetLoyaltyClubUserUseCase> getLoyaltyClubUserUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new CheckoutShippingMethodLegacyViewModel_Factory(configurationProvider, getDeliveryDatesUseCaseProvider, updateCheckoutShippingMethodUseCaseProvider, getLoyaltyClubUserUseCaseProvider, analyticsUseCaseProvider, coroutinesDispatchersProvider);
  }

  /**
   * Passes the arguments by position in the view model's constructor order; if that constructor's
   * parameters change, this method and get() must change with it.
   */
  public static CheckoutShippingMethodLegacyViewModel newInstance(
      ConfigurationProvider configurationProvider,
      GetDeliveryDatesUseCase getDeliveryDatesUseCase,
      UpdateCheckoutShippingMethodUseCase updateCheckoutShippingMethodUseCase,
      GetLoyaltyClubUserUseCase getLoyaltyClubUserUseCase,
      AnalyticsUseCase analyticsUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new CheckoutShippingMethodLegacyViewModel(configurationProvider, getDeliveryDatesUseCase, updateCheckoutShippingMethodUseCase, getLoyaltyClubUserUseCase, analyticsUseCase, coroutinesDispatchers);
  }
}
