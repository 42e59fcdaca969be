package mx.garsanex.account.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthActivityViewModel_Factory implements Factory<AuthActivityViewModel> {
  private final Provider<LocationAddressUseCase> locationAddressUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  public AuthActivityViewModel_Factory(Provider<LocationAddressUseCase> locationAddressUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.locationAddressUseCaseProvider = locationAddressUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public AuthActivityViewModel get() {
    return newInstance(locationAddressUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  public static AuthActivityViewModel_Factory create(Provider<LocationAddressUseCase> locationAddressUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new AuthActivityViewModel_Factory(locationAddressUseCaseProvider, coroutinesDispatchersProvider);
  }

  public static AuthActivityViewModel newInstance(LocationAddressUseCase locationAddressUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new AuthActivityViewModel(locationAddressUseCase, coroutinesDispatchers);
  }
}
