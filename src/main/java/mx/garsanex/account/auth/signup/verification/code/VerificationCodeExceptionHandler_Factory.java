package mx.garsanex.account.auth.signup.verification.code;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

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
public final class VerificationCodeExceptionHandler_Factory implements Factory<VerificationCodeExceptionHandler> {
  @Override
  public VerificationCodeExceptionHandler get() {
    return newInstance();
  }

  public static VerificationCodeExceptionHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerificationCodeExceptionHandler newInstance() {
    return new VerificationCodeExceptionHandler();
  }

  private static final class InstanceHolder {
    private static final VerificationCodeExceptionHandler_Factory INSTANCE = new VerificationCodeExceptionHandler_Factory();
  }
}
