package mx.garsanex.account.auth.signin;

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
public final class SignInExceptionHandler_Factory implements Factory<SignInExceptionHandler> {
  @Override
  public SignInExceptionHandler get() {
    return newInstance();
  }

  public static SignInExceptionHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SignInExceptionHandler newInstance() {
    return new SignInExceptionHandler();
  }

  private static final class InstanceHolder {
    private static final SignInExceptionHandler_Factory INSTANCE = new SignInExceptionHandler_Factory();
  }
}
