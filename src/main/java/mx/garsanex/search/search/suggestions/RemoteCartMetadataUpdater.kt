// SuspendLambda and Result.throwOnFailure are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package mx.garsanex.search.search.suggestions

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.cart.domain.Cart

/**
 * Acts as a two-argument suspend lambda over a CoroutineScope that reports a finished cart result
 * to the view model. It does not suspend, so a single invoke call finishes the work.
 */
internal class RemoteCartMetadataUpdater(
    private val result: Result<Cart>,
    private val viewModel: SuggestionsViewModel,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private var label = 0

    public override fun invokeSuspend(value: kotlin.Result<Any?>): Any? {

        COROUTINE_SUSPENDED

        // Only state 0 is accepted, and any other label throws an IllegalStateException.
        check(label == 0) { "call to 'resume' before 'invoke' with coroutine" }

        // A failed start value is rethrown before either cart callback runs.
        value.throwOnFailure()

        // The cart is passed to the view model unchanged, with no UI mapping. An Error forwards
        // just its exception.
        when (val result = result) {

            is Result.Success -> {
                viewModel.getRemoteCartMetadataSuccess(cart = result.value as Cart)
            }

            is Result.Error -> {
                viewModel.getRemoteCartMetadataError(exception = result.exception)
            }
        }

        return Unit
    }

    /**
     * Copies the captured result and view model into a fresh instance starting at label 0. The
     * scope is not kept.
     */
    public override fun create(`value`: Any?, completion: Continuation<*>): Continuation<Unit> {
        return RemoteCartMetadataUpdater(result, viewModel, completion)
    }

    public override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // Runs the copy synchronously with a successful Unit value and returns its Unit.
        return (create(scope, continuation) as RemoteCartMetadataUpdater).invokeSuspend(kotlin.Result.success(Unit))
    }
}
