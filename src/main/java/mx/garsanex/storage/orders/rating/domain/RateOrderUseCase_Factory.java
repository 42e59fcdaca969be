/*
 * Supplies RateOrderUseCase instances to Dagger from a user-repository provider and a
 * rating-repository provider. The factory keeps only the providers. Each get() draws one value
 * from each provider, user first, and passes both to newInstance, so every call builds a new use
 * case. create() wraps the providers, and newInstance() builds the use case directly from
 * dependencies already in hand.
 */
package mx.garsanex.storage.orders.rating.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.orders.rating.data.RatingRepository;

public final class RateOrderUseCase_Factory implements Factory<RateOrderUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RatingRepository> ratingRepositoryProvider;

  public RateOrderUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<RatingRepository> ratingRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.ratingRepositoryProvider = ratingRepositoryProvider;
  }

  @Override
  public RateOrderUseCase get() {
    return newInstance(userRepositoryProvider.get(), ratingRepositoryProvider.get());
  }

  public static RateOrderUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<RatingRepository> ratingRepositoryProvider) {
    return new RateOrderUseCase_Factory(userRepositoryProvider, ratingRepositoryProvider);
  }

  public static RateOrderUseCase newInstance(UserRepository userRepository, RatingRepository ratingRepository) {
    return new RateOrderUseCase(userRepository, ratingRepository);
  }
}
