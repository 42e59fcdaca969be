/*
 * Builds SocialAuthUseCase objects around a FacebookRepository. get() resolves the repository from
 * its provider, and newInstance calls the constructor.
 */
package mx.garsanex.storage.account.auth.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.storage.account.auth.facebook.data.FacebookRepository;

public final class SocialAuthUseCase_Factory implements Factory<SocialAuthUseCase> {
  private final Provider<FacebookRepository> facebookRepositoryProvider;

  public SocialAuthUseCase_Factory(Provider<FacebookRepository> facebookRepositoryProvider) {
    this.facebookRepositoryProvider = facebookRepositoryProvider;
  }

  @Override
  public SocialAuthUseCase get() {
    // A fresh use case is constructed on every call, and the repository is resolved at that
    // moment, not when the factory is created.
    return newInstance(facebookRepositoryProvider.get());
  }

  public static SocialAuthUseCase_Factory create(Provider<FacebookRepository> facebookRepositoryProvider) {
    return new SocialAuthUseCase_Factory(facebookRepositoryProvider);
  }

  public static SocialAuthUseCase newInstance(FacebookRepository facebookRepository) {
    return new SocialAuthUseCase(facebookRepository);
  }
}
