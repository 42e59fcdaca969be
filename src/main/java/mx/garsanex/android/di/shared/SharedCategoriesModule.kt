/*
 * Lets Dagger inject the departments-collection and category-tree use cases by pulling each from
 * Koin at injection time. Both come from Koin's root scope, so a missing Koin definition surfaces
 * as an exception during Dagger injection.
 */
package mx.garsanex.android.di.shared

import dagger.Module
import dagger.Provides
import mx.garsanex.mobile.features.categories.departments.domain.IGetDepartmentsCollectionsUseCase
import mx.garsanex.mobile.features.categories.domain.IGetCategoryTreeUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

@Module
object SharedCategoriesModule : KoinComponent {
    @Provides
    fun provideGetDepartmentsCollectionUseCase(): IGetDepartmentsCollectionsUseCase {
        return ((this as? KoinScopeComponent)?.scope ?: getKoin().scopeRegistry.rootScope)
            .get<IGetDepartmentsCollectionsUseCase>()
    }

    @Provides
    fun provideGetCategoryTreeUseCase(): IGetCategoryTreeUseCase {
        // Koin matches the definition by this reified type parameter.
        return ((this as? KoinScopeComponent)?.scope ?: getKoin().scopeRegistry.rootScope)
            .get<IGetCategoryTreeUseCase>()
    }
}
