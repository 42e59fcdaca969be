/*
 * Builds RatingViewModel instances for Dagger from three providers. The constructor and create
 * only keep the providers. get resolves them and delegates to newInstance, which calls the view
 * model constructor and can also be used with dependencies already in hand.
 */
package mx.garsanex.android.rating;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.storage.orders.rating.domain.GetRatingOrderSurveyUseCase;
import mx.garsanex.storage.orders.rating.domain.RateOrderUseCase;

public final class RatingViewModel_Factory implements Factory<RatingViewModel> {
  private final Provider<GetRatingOrderSurveyUseCase> getRatingOrderSurveyUseCaseProvider;

  private final Provider<RateOrderUseCase> rateOrderUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  public RatingViewModel_Factory(Provider<GetRatingOrderSurveyUseCase> getRatingOrderSurveyUseCaseProvider,
      Provider<RateOrderUseCase> rateOrderUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.getRatingOrderSurveyUseCaseProvider = getRatingOrderSurveyUseCaseProvider;
    this.rateOrderUseCaseProvider = rateOrderUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public RatingViewModel get() {
    // Resolves the survey use case, the rating use case and the dispatchers, in that order, and
    // builds a fresh view model per call; nothing is cached.
    return newInstance(getRatingOrderSurveyUseCaseProvider.get(), rateOrderUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  public static RatingViewModel_Factory create(
      Provider<GetRatingOrderSurveyUseCase> getRatingOrderSurveyUseCaseProvider,
      Provider<RateOrderUseCase> rateOrderUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new RatingViewModel_Factory(getRatingOrderSurveyUseCaseProvider, rateOrderUseCaseProvider, coroutinesDispatchersProvider);
  }

  public static RatingViewModel newInstance(
      GetRatingOrderSurveyUseCase getRatingOrderSurveyUseCase,
      RateOrderUseCase rateOrderUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    // Argument order must match the view model constructor; create and get use the same order.
    return new RatingViewModel(getRatingOrderSurveyUseCase, rateOrderUseCase, coroutinesDispatchers);
  }
}
