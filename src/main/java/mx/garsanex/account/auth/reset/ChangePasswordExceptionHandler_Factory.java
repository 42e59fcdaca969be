package mx.garsanex.account.auth.reset;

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
public final class ChangePasswordExceptionHandler_Factory implements Factory<ChangePasswordExceptionHandler> {
  @Override
  public ChangePasswordExceptionHandler get() {
    return newInstance();
  }

  public static ChangePasswordExceptionHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChangePasswordExceptionHandler newInstance() {
    return new ChangePasswordExceptionHandler();
  }

  private static final class InstanceHolder {
    private static final ChangePasswordExceptionHandler_Factory INSTANCE = new ChangePasswordExceptionHandler_Factory();
  }
}
