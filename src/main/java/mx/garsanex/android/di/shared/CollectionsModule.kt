/*
 * Provides IGetCollectionUseCase to Dagger by looking it up in the global Koin container on every
 * request, with no Dagger-side scoping.
 */
package mx.garsanex.android.di.shared

import dagger.Module
import dagger.Provides
import mx.garsanex.mobile.features.collections.domain.IGetCollectionUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

@Module
object CollectionsModule : KoinComponent {

    @Provides
    fun provideGetCategoryTreeUseCase(): IGetCollectionUseCase =
        this.get<IGetCollectionUseCase>()
}
