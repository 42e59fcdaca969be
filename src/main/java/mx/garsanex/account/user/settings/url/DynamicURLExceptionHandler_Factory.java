package mx.garsanex.account.user.settings.url;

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
public final class DynamicURLExceptionHandler_Factory implements Factory<DynamicURLExceptionHandler> {
  @Override
  public DynamicURLExceptionHandler get() {
    return newInstance();
  }

  public static DynamicURLExceptionHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DynamicURLExceptionHandler newInstance() {
    return new DynamicURLExceptionHandler();
  }

  private static final class InstanceHolder {
    private static final DynamicURLExceptionHandler_Factory INSTANCE = new DynamicURLExceptionHandler_Factory();
  }
}
