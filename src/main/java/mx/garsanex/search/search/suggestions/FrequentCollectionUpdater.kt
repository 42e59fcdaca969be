// SuspendLambda and Result.throwOnFailure are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package mx.garsanex.search.search.suggestions

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.collections.domain.FrequentCollection
import mx.garsanex.search.search.suggestions.preSearch.data.toFrequentCollectionUi

/**
 * Acts as a two-argument suspend lambda over a CoroutineScope that forwards a finished
 * frequent-collection result to the view model. It does not suspend, so a single invoke call does
 * the whole job and yields Unit.
 */
internal class FrequentCollectionUpdater(
    private val frequentCollectionsResult: Result<FrequentCollection>,
    private val viewModel: SuggestionsViewModel,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private var label = 0

    public override fun invokeSuspend(value: kotlin.Result<Any?>): Any? {

        COROUTINE_SUSPENDED

        // The body runs only while label is 0, and any other state fails with an
        // IllegalStateException.
        check(label == 0) { "call to 'resume' before 'invoke' with coroutine" }

        // A failed start value is rethrown here, so neither view-model callback is reached in that
        // case.
        value.throwOnFailure()

        // On success the domain collection is converted to its UI model before delivery. On error
        // only the exception is forwarded, and no UI conversion happens.
        when (val result = frequentCollectionsResult) {

            is Result.Success -> {
                viewModel.fetchFrequentCollectionsSuccess(
                    frequentCollection = result.value.toFrequentCollectionUi()
                )
            }

            is Result.Error -> {
                viewModel.fetchFrequentCollectionError(exception = result.exception)
            }
        }

        return Unit
    }

    /**
     * Copies the captured result and view model into a new instance, so every start of the lambda
     * begins with label 0. The scope is not stored.
     */
    public override fun create(`value`: Any?, completion: Continuation<*>): Continuation<Unit> {
        return FrequentCollectionUpdater(frequentCollectionsResult, viewModel, completion)
    }

    public override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // The new copy runs synchronously with a successful Unit value, and the body's Unit is
        // returned to the caller.
        return (create(scope, continuation) as FrequentCollectionUpdater).invokeSuspend(kotlin.Result.success(Unit))
    }
}
