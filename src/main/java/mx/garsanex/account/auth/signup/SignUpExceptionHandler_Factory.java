package mx.garsanex.account.auth.signup;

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
public final class SignUpExceptionHandler_Factory implements Factory<SignUpExceptionHandler> {
  @Override
  public SignUpExceptionHandler get() {
    return newInstance();
  }

  public static SignUpExceptionHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SignUpExceptionHandler newInstance() {
    return new SignUpExceptionHandler();
  }

  private static final class InstanceHolder {
    private static final SignUpExceptionHandler_Factory INSTANCE = new SignUpExceptionHandler_Factory();
  }
}
