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
public final class ResendVerificationCodeAuthUseCase_Factory implements Factory<ResendVerificationCodeAuthUseCase> {
  private final Provider<PhoneAuthRepository> phoneAuthRepositoryProvider;

  public ResendVerificationCodeAuthUseCase_Factory(Provider<PhoneAuthRepository> phoneAuthRepositoryProvider) {
    this.phoneAuthRepositoryProvider = phoneAuthRepositoryProvider;
  }

  @Override
  public ResendVerificationCodeAuthUseCase get() {
    return newInstance(phoneAuthRepositoryProvider.get());
  }

  public static ResendVerificationCodeAuthUseCase_Factory create(Provider<PhoneAuthRepository> phoneAuthRepositoryProvider) {
    return new ResendVerificationCodeAuthUseCase_Factory(phoneAuthRepositoryProvider);
  }

  public static ResendVerificationCodeAuthUseCase newInstance(PhoneAuthRepository phoneAuthRepository) {
    return new ResendVerificationCodeAuthUseCase(phoneAuthRepository);
  }
}
