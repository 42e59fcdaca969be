package mx.garsanex.account.auth.providers.firebase.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import mx.garsanex.account.auth.providers.firebase.data.PhoneAuthRepository;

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
public final class VerifyCodeAuthUseCase_Factory implements Factory<VerifyCodeAuthUseCase> {
  private final Provider<PhoneAuthRepository> phoneAuthRepositoryProvider;

  public VerifyCodeAuthUseCase_Factory(Provider<PhoneAuthRepository> phoneAuthRepositoryProvider) {
    this.phoneAuthRepositoryProvider = phoneAuthRepositoryProvider;
  }

  @Override
  public VerifyCodeAuthUseCase get() {
    return newInstance(phoneAuthRepositoryProvider.get());
  }

  public static VerifyCodeAuthUseCase_Factory create(Provider<PhoneAuthRepository> phoneAuthRepositoryProvider) {
    return new VerifyCodeAuthUseCase_Factory(phoneAuthRepositoryProvider);
  }

  public static VerifyCodeAuthUseCase newInstance(PhoneAuthRepository phoneAuthRepository) {
    return new VerifyCodeAuthUseCase(phoneAuthRepository);
  }
}
