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
public final class VerifyPhoneAuthUseCase_Factory implements Factory<VerifyPhoneAuthUseCase> {
  private final Provider<PhoneAuthRepository> phoneAuthRepositoryProvider;

  public VerifyPhoneAuthUseCase_Factory(Provider<PhoneAuthRepository> phoneAuthRepositoryProvider) {
    this.phoneAuthRepositoryProvider = phoneAuthRepositoryProvider;
  }

  @Override
  public VerifyPhoneAuthUseCase get() {
    return newInstance(phoneAuthRepositoryProvider.get());
  }

  public static VerifyPhoneAuthUseCase_Factory create(Provider<PhoneAuthRepository> phoneAuthRepositoryProvider) {
    return new VerifyPhoneAuthUseCase_Factory(phoneAuthRepositoryProvider);
  }

  public static VerifyPhoneAuthUseCase newInstance(PhoneAuthRepository phoneAuthRepository) {
    return new VerifyPhoneAuthUseCase(phoneAuthRepository);
  }
}
