// SuspendLambda and Result.throwOnFailure are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package mx.garsanex.search.search.suggestions

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.collections.domain.RecommendedCollection
import mx.garsanex.search.search.suggestions.preSearch.data.toRecommendedCollectionUi

/**
 * Acts as a two-argument suspend lambda over a CoroutineScope that delivers a finished
 * recommended-collection result to the view model. It never suspends, so a single invoke does all
 * the work and returns Unit.
 */
internal class RecommendedCollectionUpdater(
    private val result: Result<RecommendedCollection>,
    private val viewModel: SuggestionsViewModel,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private var label = 0

    public override fun invokeSuspend(value: kotlin.Result<Any?>): Any? {

        COROUTINE_SUSPENDED

        // The body accepts only label 0, and other states raise an IllegalStateException.
        check(label == 0) { "call to 'resume' before 'invoke' with coroutine" }

        // A failure passed in as the start value is rethrown before the view model is touched.
        value.throwOnFailure()

        // Success converts the domain collection to its UI model and reports it. Error reports
        // only the exception, so only one of the two callbacks fires.
        when (val result = result) {

            is Result.Success -> {
                viewModel.fetchRecommendedCollectionSuccess(
                    recommendedCollection = result.value.toRecommendedCollectionUi()
                )
            }

            is Result.Error -> {
                viewModel.fetchRecommendedCollectionError(exception = result.exception)
            }
        }

        return Unit
    }

    /**
     * Each start gets a new instance with the same result and view model and a zeroed label. The
     * scope argument is dropped.
     */
    public override fun create(`value`: Any?, completion: Continuation<*>): Continuation<Unit> {
        return RecommendedCollectionUpdater(result, viewModel, completion)
    }

    public override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // The body runs immediately with a successful Unit value, and its Unit is returned.
        return (create(scope, continuation) as RecommendedCollectionUpdater).invokeSuspend(kotlin.Result.success(Unit))
    }
}
