// SuspendLambda and Result.throwOnFailure are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package mx.garsanex.search.search.suggestions

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.location.domain.GetStoreIdByZipCodeUseCase

/**
 * Forms a two-state suspend lambda that takes the store-id use case from the view model and
 * produces whatever getOrFetchStoreIdByZipCode returns, typed as Result<String>.
 */
internal class StoreIdByZipCodeLoader(
    private val viewModel: SuggestionsViewModel,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<in Result<String>>, Any?> {

    private var label = 0

    public override fun invokeSuspend(value: kotlin.Result<Any?>): Any? {

        val coroutineSuspended: Any = COROUTINE_SUSPENDED

        return when (label) {

            0 -> {

                value.throwOnFailure()

                val useCase: GetStoreIdByZipCodeUseCase = viewModel.getStoreIdByZipCodeUseCase

                // Setting state 1 before the call ensures that a resume after suspension goes to
                // the second branch and does not repeat the lookup.
                label = 1

                // Calls the suspend use case with this lambda as its continuation.
                val fetchStoreIdByZipCode: Any? =
                    (useCase::getOrFetchStoreIdByZipCode).startCoroutineUninterceptedOrReturn(this)

                // When the use case suspends, the marker propagates so the caller suspends as
                // well. Otherwise its Result is returned directly from state 0.
                if (fetchStoreIdByZipCode == coroutineSuspended)
                    return coroutineSuspended

                fetchStoreIdByZipCode
            }

            // Resumed with the use case's result.
            1 -> {
                // A failure delivered on resume is rethrown here. Otherwise getOrNull gives the
                // use case's value, which becomes the lambda's result.
                value.throwOnFailure()
                value.getOrNull()
            }

            else -> {
                // Only labels 0 and 1 are valid, and any other value means an unexpected resume.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }

    public override fun create(`value`: Any?, completion: Continuation<*>): Continuation<Unit> {
        // A new instance with the same view model begins at label 0, so no state carries over
        // between runs.
        return StoreIdByZipCodeLoader(viewModel, completion)
    }

    public override fun invoke(scope: CoroutineScope, continuation: Continuation<in Result<String>>): Any? {
        // Runs the copy with a successful Unit value. The caller gets either the suspension marker
        // or the store-id Result.
        return (create(scope, continuation) as StoreIdByZipCodeLoader).invokeSuspend(kotlin.Result.success(Unit))
    }
}
