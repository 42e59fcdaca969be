/*
 * Supplies the phone-validation use case to Dagger by asking the module singleton for it on each
 * get(), and throws instead of injecting a null result.
 */
package mx.garsanex.android.di.shared;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.garsanex.mobile.features.auth.verification.domain.IValidatePhoneUseCase;

public final class SharedVerificationModule_ProvideValidatePhoneUseCaseFactory implements Factory<IValidatePhoneUseCase> {
  @Override
  public IValidatePhoneUseCase get() {
    return provideValidatePhoneUseCase();
  }

  public static SharedVerificationModule_ProvideValidatePhoneUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IValidatePhoneUseCase provideValidatePhoneUseCase() {
    return Preconditions.checkNotNullFromProvides(SharedVerificationModule.INSTANCE.provideValidatePhoneUseCase());
  }

  /**
   * Holds the one factory instance, which the JVM builds when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final SharedVerificationModule_ProvideValidatePhoneUseCaseFactory INSTANCE = new SharedVerificationModule_ProvideValidatePhoneUseCaseFactory();
  }
}
