/*
 * Dagger factory that builds GetSearchPanelUseCase by calling its constructor directly instead of
 * going through a module method. get() resolves a UserRepository and a SuggestionsRepository on
 * every call. Because newInstance always uses new, each get() yields a separate use case instance.
 */
package mx.garsanex.storage.suggestions.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.user.data.UserRepository;
import mx.garsanex.storage.suggestions.data.SuggestionsRepository;

public final class GetSearchPanelUseCase_Factory implements Factory<GetSearchPanelUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SuggestionsRepository> suggestionsRepositoryProvider;

  public GetSearchPanelUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SuggestionsRepository> suggestionsRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.suggestionsRepositoryProvider = suggestionsRepositoryProvider;
  }

  @Override
  public GetSearchPanelUseCase get() {
    return newInstance(userRepositoryProvider.get(), suggestionsRepositoryProvider.get());
  }

  public static GetSearchPanelUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SuggestionsRepository> suggestionsRepositoryProvider) {
    return new GetSearchPanelUseCase_Factory(userRepositoryProvider, suggestionsRepositoryProvider);
  }

  /**
   * Passes the arguments straight to the constructor in the order it declares, with no null check,
   * unlike the module-backed provide methods.
   */
  public static GetSearchPanelUseCase newInstance(UserRepository userRepository,
      SuggestionsRepository suggestionsRepository) {
    return new GetSearchPanelUseCase(userRepository, suggestionsRepository);
  }
}
