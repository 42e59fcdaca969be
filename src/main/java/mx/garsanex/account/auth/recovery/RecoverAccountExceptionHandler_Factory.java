package mx.garsanex.account.auth.recovery;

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
public final class RecoverAccountExceptionHandler_Factory implements Factory<RecoverAccountExceptionHandler> {
  @Override
  public RecoverAccountExceptionHandler get() {
    return newInstance();
  }

  public static RecoverAccountExceptionHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecoverAccountExceptionHandler newInstance() {
    return new RecoverAccountExceptionHandler();
  }

  private static final class InstanceHolder {
    private static final RecoverAccountExceptionHandler_Factory INSTANCE = new RecoverAccountExceptionHandler_Factory();
  }
}
