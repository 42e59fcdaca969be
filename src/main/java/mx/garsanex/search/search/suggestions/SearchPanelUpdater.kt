// SuspendLambda and Result.throwOnFailure are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package mx.garsanex.search.search.suggestions

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import mx.garsanex.core.flow.Result
import mx.garsanex.search.search.suggestions.searchPanel.data.toSearchPanelUi
import mx.garsanex.storage.suggestions.domain.SearchPanel

/**
 * Acts as a two-argument suspend lambda over a CoroutineScope that hands a finished search-panel
 * result, along with the query it came from, to the view model. It never suspends and returns
 * Unit.
 */
internal class SearchPanelUpdater(
    private val result: Result<SearchPanel>,
    private val viewModel: SuggestionsViewModel,
    private val query: String,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private var label = 0

    public override fun invokeSuspend(value: kotlin.Result<Any?>): Any? {

        COROUTINE_SUSPENDED

        // The body runs only in state 0, and any other label throws an IllegalStateException.
        check(label == 0) { "call to 'resume' before 'invoke' with coroutine" }

        // A failure passed as the start value is rethrown before the view model is called.
        value.throwOnFailure()

        // Unlike the other updaters, this Result exposes data rather than value. The query is
        // passed into the UI mapping, and an Error is routed to the general suggestions error
        // callback.
        when (val result = result) {

            is Result.Success -> {
                viewModel.fetchSearchPanelSuccess(
                    searchPanel = result.data.toSearchPanelUi(query = query)
                )
            }

            is Result.Error -> {
                viewModel.getSuggestionsSearchUiError(exception = result.exception)
            }
        }

        return Unit
    }

    /**
     * A fresh instance carries the same result, view model and query, with label 0.
     */
    public override fun create(`value`: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SearchPanelUpdater(result, viewModel, query, completion)
    }

    public override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // Starts the copy with a successful Unit value, so the body runs at once and its Unit is
        // returned.
        return (create(scope, continuation) as SearchPanelUpdater).invokeSuspend(kotlin.Result.success(Unit))
    }
}
