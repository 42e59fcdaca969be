/*
 * Creates ToggleUseCase objects by resolving a ToggleRepository from its provider and passing it
 * to the ToggleUseCase constructor. No null check is applied, because a constructor call cannot
 * yield null.
 */
package mx.garsanex.toggle.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.toggle.data.ToggleRepository;

public final class ToggleUseCase_Factory implements Factory<ToggleUseCase> {
  private final Provider<ToggleRepository> toggleRepositoryProvider;

  public ToggleUseCase_Factory(Provider<ToggleRepository> toggleRepositoryProvider) {
    this.toggleRepositoryProvider = toggleRepositoryProvider;
  }

  @Override
  public ToggleUseCase get() {
    // Each get() returns a new ToggleUseCase, and nothing is cached here.
    return newInstance(toggleRepositoryProvider.get());
  }

  public static ToggleUseCase_Factory create(
      Provider<ToggleRepository> toggleRepositoryProvider) {
    return new ToggleUseCase_Factory(toggleRepositoryProvider);
  }

  public static ToggleUseCase newInstance(ToggleRepository toggleRepository) {
    return new ToggleUseCase(toggleRepository);
  }
}
