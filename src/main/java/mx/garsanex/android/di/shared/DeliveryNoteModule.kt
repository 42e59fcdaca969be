/*
 * Makes ISetDeliveryNoteUseCase injectable through Dagger by fetching it from the global Koin
 * container each time the unscoped binding is requested.
 */
package mx.garsanex.android.di.shared

import dagger.Module
import dagger.Provides
import mx.garsanex.mobile.features.shopping.deliveryNotes.domain.ISetDeliveryNoteUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

@Module
object DeliveryNoteModule : KoinComponent {

    @Provides
    fun provideSetDeliveryNoteUseCase(): ISetDeliveryNoteUseCase =
        this.get<ISetDeliveryNoteUseCase>()
}
