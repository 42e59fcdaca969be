/*
 * Hands an already computed Result<RecommendedCollection> to SuggestionsViewModel inside a
 * coroutine. A success is converted with toRecommendedCollectionUi and sent together with the
 * current ui, and an error sends only its exception. invoke builds a fresh instance through create
 * and runs invokeSuspend at once; with no suspension point, the body finishes in that single call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package mx.garsanex.search.search.suggestions

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.collections.domain.RecommendedCollection
import mx.garsanex.search.search.suggestions.preSearch.data.RecommendedCollectionUi
import mx.garsanex.search.search.suggestions.preSearch.data.toRecommendedCollectionUi

/**
 * Lambda used to evaluate the result of loading more items of a recommended collection.
 */
internal class LoadMoreFetchRecommendedCollectionLambda(
    private val result: Result<RecommendedCollection>,
    private val viewModel: SuggestionsViewModel,
    private val ui: RecommendedCollectionUi,
    completion: Continuation<Any?>?
): SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Copies the captured result, viewModel and ui into a new instance bound to completion; the
     * scope passed as value is not kept.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        LoadMoreFetchRecommendedCollectionLambda(result, viewModel, ui, completion as Continuation<Any?>)

    override operator fun invoke(it: CoroutineScope, continuation: Continuation<Unit>) : Any? =
        (create(it, continuation) as LoadMoreFetchRecommendedCollectionLambda).invokeSuspend(kotlin.Result.success(Unit))

    public override fun invokeSuspend(lambdaParameter: kotlin.Result<Any?>): Any {
        // Rethrows if the coroutine was resumed with a failure, so neither view model method runs
        // in that case.
        lambdaParameter.getOrThrow()
        when (result) {
            is Result.Success -> {
                viewModel.loadMoreFetchRecommendedCollectionSuccess(
                    ui,
                    result.value.toRecommendedCollectionUi()
                )
            }

            is Result.Error -> {
                viewModel.fetchRecommendedCollectionError(result.exception)
            }
        }
        return Unit
    }
}
