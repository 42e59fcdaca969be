/*
 * Produces BrazeUseCase objects. create or the constructor keeps a Provider of the Braze client,
 * and each get() asks that provider for a client and wraps it in a new BrazeUseCase through
 * newInstance.
 */
package mx.garsanex.analytics.domain;

import com.braze.Braze;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrazeUseCase_Factory implements Factory<BrazeUseCase> {
  private final Provider<Braze> brazeProvider;

  public BrazeUseCase_Factory(Provider<Braze> brazeProvider) {
    this.brazeProvider = brazeProvider;
  }

  @Override
  public BrazeUseCase get() {
    return newInstance(brazeProvider.get());
  }

  public static BrazeUseCase_Factory create(Provider<Braze> brazeProvider) {
    return new BrazeUseCase_Factory(brazeProvider);
  }

  public static BrazeUseCase newInstance(Braze braze) {
    return new BrazeUseCase(braze);
  }
}
