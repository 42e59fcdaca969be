/*
 * Publishes a one-shot Event holding SearchPanelActions.OpenProductDetail, built from the
 * product's id and the given index, through the view model's _navigateToSearchPanelAction from
 * inside a coroutine. invoke copies the captured view model, product and index through create and
 * runs the body immediately, and the body returns Unit without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package mx.garsanex.search.search.suggestions

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import mx.garsanex.search.search.suggestions.searchPanel.data.SearchPanelActions
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.livedata.Event

/**
 * Lambda that emits the action to open the detail of [product] at [index].
 */
internal class NavigateToProductLambda(
    private val viewModel: SuggestionsViewModel,
    private val product: Product,
    private val index : Int,
    completion: Continuation<Any?>?
): SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        NavigateToProductLambda(viewModel, product, index, completion as Continuation<Any?>)

    override operator fun invoke(it: CoroutineScope, continuation: Continuation<Unit>) : Any? =
        (create(it, continuation) as NavigateToProductLambda).invokeSuspend(kotlin.Result.success(Unit))

    public override fun invokeSuspend(lambdaParameter: kotlin.Result<Any?>): Any {
        // A failed resume throws here before any action is emitted.
        lambdaParameter.getOrThrow()

        // The index is passed on unchanged next to the id, and setting value replaces whatever
        // Event was held before.
        viewModel._navigateToSearchPanelAction.value = Event(
            SearchPanelActions.OpenProductDetail(
                product.id,
                index
            )
        )
        return Unit
    }
}
