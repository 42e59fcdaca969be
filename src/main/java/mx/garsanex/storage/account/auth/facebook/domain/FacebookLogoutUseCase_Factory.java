/*
 * Hands Dagger FacebookLogoutUseCase objects, and get builds a new one with no arguments on each
 * call.
 */
package mx.garsanex.storage.account.auth.facebook.domain;

import dagger.internal.Factory;

public final class FacebookLogoutUseCase_Factory implements Factory<FacebookLogoutUseCase> {
  @Override
  public FacebookLogoutUseCase get() {
    return newInstance();
  }

  public static FacebookLogoutUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FacebookLogoutUseCase newInstance() {
    return new FacebookLogoutUseCase();
  }

  /**
   * Loaded on the first create call, so the single shared factory is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final FacebookLogoutUseCase_Factory INSTANCE = new FacebookLogoutUseCase_Factory();
  }
}
