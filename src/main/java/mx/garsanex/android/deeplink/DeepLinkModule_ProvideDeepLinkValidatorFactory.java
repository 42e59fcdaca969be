/*
 * Supplies a DeepLinkValidator through Dagger's Factory interface by passing an Activity from the
 * injected provider to DeepLinkModule.INSTANCE. The static provideDeepLinkValidator lets callers
 * skip the factory object.
 */
package mx.garsanex.android.deeplink;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeepLinkModule_ProvideDeepLinkValidatorFactory implements Factory<DeepLinkValidator> {
  private final Provider<Activity> activityProvider;

  public DeepLinkModule_ProvideDeepLinkValidatorFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DeepLinkValidator get() {
    // Asks the provider for an Activity on every call, then delegates.
    return provideDeepLinkValidator(activityProvider.get());
  }

  public static DeepLinkModule_ProvideDeepLinkValidatorFactory create(
      Provider<Activity> activityProvider) {
    return new DeepLinkModule_ProvideDeepLinkValidatorFactory(activityProvider);
  }

  public static DeepLinkValidator provideDeepLinkValidator(Activity activity) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(DeepLinkModule.INSTANCE.provideDeepLinkValidator(activity));
  }
}
