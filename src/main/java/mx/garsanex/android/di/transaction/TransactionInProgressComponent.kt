/*
 * Declares a Dagger component for TransactionInProgressDialogFragment that lists no modules, so
 * everything inject fills must come from bindings that CoreComponent exposes; the Builder takes
 * only that dependency.
 */
package mx.garsanex.android.di.transaction

import dagger.Component
import mx.garsanex.android.transaction.TransactionInProgressDialogFragment
import mx.garsanex.core.di.CoreComponent
import mx.garsanex.core.di.scope.FeatureScope

@FeatureScope
@Component(
    dependencies = [CoreComponent::class]
)
interface TransactionInProgressComponent {
    @Component.Builder
    interface Builder {
        fun coreComponent(coreComponent: CoreComponent): Builder
        fun build(): TransactionInProgressComponent
    }

    fun inject(transactionInProgressDialogFragment: TransactionInProgressDialogFragment)
}
