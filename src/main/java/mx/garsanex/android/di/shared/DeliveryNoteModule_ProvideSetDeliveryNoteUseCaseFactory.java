/*
 * Provides the set-delivery-note use case from DeliveryNoteModule.INSTANCE through a Factory that
 * keeps no state and asks the module again on each get().
 */
package mx.garsanex.android.di.shared;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.garsanex.mobile.features.shopping.deliveryNotes.domain.ISetDeliveryNoteUseCase;

public final class DeliveryNoteModule_ProvideSetDeliveryNoteUseCaseFactory implements Factory<ISetDeliveryNoteUseCase> {
  @Override
  public ISetDeliveryNoteUseCase get() {
    return provideSetDeliveryNoteUseCase();
  }

  public static DeliveryNoteModule_ProvideSetDeliveryNoteUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static provider that can also be reached without the factory; a null from the module is turned
   * into an exception, so injection sites never receive null.
   */
  public static ISetDeliveryNoteUseCase provideSetDeliveryNoteUseCase() {
    return Preconditions.checkNotNullFromProvides(DeliveryNoteModule.INSTANCE.provideSetDeliveryNoteUseCase());
  }

  private static final class InstanceHolder {
    private static final DeliveryNoteModule_ProvideSetDeliveryNoteUseCaseFactory INSTANCE = new DeliveryNoteModule_ProvideSetDeliveryNoteUseCaseFactory();
  }
}
