/*
 * Supplies GetRatingOrderSurveyUseCase instances to Dagger from a user-repository provider and a
 * rating-repository provider. The factory keeps only the providers. Each get() draws one value
 * from each, user first, and passes both to newInstance, so every call builds a new use case.
 * create() wraps the providers, and newInstance() builds the use case directly from ready
 * dependencies.
 */
package mx.garsanex.storage.orders.rating.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.orders.rating.data.RatingRepository;

public final class GetRatingOrderSurveyUseCase_Factory implements Factory<GetRatingOrderSurveyUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RatingRepository> ratingRepositoryProvider;

  public GetRatingOrderSurveyUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<RatingRepository> ratingRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.ratingRepositoryProvider = ratingRepositoryProvider;
  }

  @Override
  public GetRatingOrderSurveyUseCase get() {
    // The user provider is asked before the rating provider, matching the parameter order of
    // newInstance.
    return newInstance(userRepositoryProvider.get(), ratingRepositoryProvider.get());
  }

  public static GetRatingOrderSurveyUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<RatingRepository> ratingRepositoryProvider) {
    return new GetRatingOrderSurveyUseCase_Factory(userRepositoryProvider, ratingRepositoryProvider);
  }

  public static GetRatingOrderSurveyUseCase newInstance(UserRepository userRepository, RatingRepository ratingRepository) {
    return new GetRatingOrderSurveyUseCase(userRepository, ratingRepository);
  }
}
