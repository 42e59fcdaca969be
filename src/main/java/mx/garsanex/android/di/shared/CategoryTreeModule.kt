/*
 * Lets Dagger inject IGetCategoryTreeUseCase by fetching it from Koin with get(), so Koin must be
 * started before Dagger asks for it.
 */
package mx.garsanex.android.di.shared

import dagger.Module
import dagger.Provides
import mx.garsanex.mobile.features.categories.domain.IGetCategoryTreeUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

@Module
object CategoryTreeModule : KoinComponent {

	@Provides
	fun provideGetCategoryTreeUseCase(): IGetCategoryTreeUseCase
		= get()

}
