/*
 * Bridges Koin into Dagger for cart work. Each provider retrieves the cart use case or repository
 * of its type from the global Koin container, so components that list this module can inject them.
 * Koin must be started with matching definitions before any of these bindings is requested, or the
 * lookup throws.
 */
package mx.garsanex.android.di.shared

import dagger.Module
import dagger.Provides
import mx.garsanex.mobile.features.shopping.cart.data.ICartRepository
import mx.garsanex.mobile.features.shopping.cart.domain.IAddCartItemUseCase
import mx.garsanex.mobile.features.shopping.cart.domain.IClearCartUseCase
import mx.garsanex.mobile.features.shopping.cart.domain.IConsolidateCartUseCase
import mx.garsanex.mobile.features.shopping.cart.domain.ICreateCartUseCase
import mx.garsanex.mobile.features.shopping.cart.domain.IDeleteCartItemUseCase
import mx.garsanex.mobile.features.shopping.cart.domain.IDeleteUnavailableCartItemUseCase
import mx.garsanex.mobile.features.shopping.cart.domain.IGetCartSummaryUseCase
import mx.garsanex.mobile.features.shopping.cart.domain.IGetCartUseCase
import mx.garsanex.mobile.features.shopping.cart.domain.IUpdateCartItemUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The providers carry no scope annotation, so Dagger calls get on every request. Whether the same
 * instance comes back is decided by how Koin defines each type.
 */
@Module
object CartModule : KoinComponent {

    @Provides
    fun provideGetCartUseCase(): IGetCartUseCase =
        this.get<IGetCartUseCase>()

    @Provides
    fun provideGetCartSummaryUseCase(): IGetCartSummaryUseCase =
        this.get<IGetCartSummaryUseCase>()

    @Provides
    fun provideCreateCartUseCase(): ICreateCartUseCase =
        this.get<ICreateCartUseCase>()

    @Provides
    fun provideClearCartUseCase(): IClearCartUseCase =
        this.get<IClearCartUseCase>()

    @Provides
    fun provideConsolidateCartUseCase(): IConsolidateCartUseCase =
        this.get<IConsolidateCartUseCase>()

    @Provides
    fun provideAddCartItemUseCase(): IAddCartItemUseCase =
        this.get<IAddCartItemUseCase>()

    @Provides
    fun provideUpdateCartItemUseCase(): IUpdateCartItemUseCase =
        this.get<IUpdateCartItemUseCase>()

    @Provides
    fun provideDeleteCartItemUseCase(): IDeleteCartItemUseCase =
        this.get<IDeleteCartItemUseCase>()

    @Provides
    fun provideDeleteUnAvailableCartItemUseCase(): IDeleteUnavailableCartItemUseCase =
        this.get<IDeleteUnavailableCartItemUseCase>()

    /**
     * The repository is exposed alongside the use cases, so injected classes can depend on it as
     * well.
     */
    @Provides
    fun provideCartRepository(): ICartRepository =
        this.get<ICartRepository>()
}
