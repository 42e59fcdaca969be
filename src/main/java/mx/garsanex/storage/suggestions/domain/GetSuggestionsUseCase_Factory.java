/*
 * Dagger factory for GetSuggestionsUseCase, which takes the same two dependencies as the search
 * panel use case: a UserRepository and a SuggestionsRepository. get() resolves both providers and
 * calls the constructor through newInstance, so each call produces a new instance.
 */
package mx.garsanex.storage.suggestions.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.suggestions.data.SuggestionsRepository;

public final class GetSuggestionsUseCase_Factory implements Factory<GetSuggestionsUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SuggestionsRepository> suggestionsRepositoryProvider;

  public GetSuggestionsUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SuggestionsRepository> suggestionsRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.suggestionsRepositoryProvider = suggestionsRepositoryProvider;
  }

  @Override
  public GetSuggestionsUseCase get() {
    return newInstance(userRepositoryProvider.get(), suggestionsRepositoryProvider.get());
  }

  public static GetSuggestionsUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<SuggestionsRepository> suggestionsRepositoryProvider) {
    return new GetSuggestionsUseCase_Factory(userRepositoryProvider, suggestionsRepositoryProvider);
  }

  /**
   * Lets callers that already hold both repositories build the use case without providers. The
   * arguments go to the constructor unchecked.
   */
  public static GetSuggestionsUseCase newInstance(UserRepository userRepository,
      SuggestionsRepository suggestionsRepository) {
    return new GetSuggestionsUseCase(userRepository, suggestionsRepository);
  }
}
