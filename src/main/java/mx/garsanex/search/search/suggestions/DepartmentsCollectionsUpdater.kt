// SuspendLambda and Result.throwOnFailure are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package mx.garsanex.search.search.suggestions

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.categories.departments.domain.DepartmentsCollections
import mx.garsanex.search.departments.ui.toDepartmentsCollectionsUi

/**
 * Acts as a two-argument suspend lambda over a CoroutineScope that hands an already-fetched
 * departments result to the view model. It never suspends, so one call to invoke does all the work
 * and returns Unit.
 */
internal class DepartmentsCollectionsUpdater(
    private val departmentsCollectionsResult: Result<DepartmentsCollections>,
    private val viewModel: SuggestionsViewModel,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private var label = 0

    public override fun invokeSuspend(value: kotlin.Result<Any?>): Any? {

        COROUTINE_SUSPENDED

        // The body runs only in state 0, and any other label is rejected with an
        // IllegalStateException.
        check(label == 0) { "call to 'resume' before 'invoke' with coroutine" }

        // A start or resume with a failed value rethrows that exception before either view-model
        // callback runs.
        value.throwOnFailure()

        // Exactly one callback runs per invocation, chosen by the stored result's subtype. A
        // Success is mapped to its UI form first, while an Error passes its exception through
        // unchanged.
        when (val result = departmentsCollectionsResult) {

            is Result.Success -> {
                viewModel.fetchDepartmentsCollectionsSuccess(
                    departmentsCollections = result.value.toDepartmentsCollectionsUi()
                )
            }

            is Result.Error -> {
                viewModel.fetchDepartmentsCollectionsError(exception = result.exception)
            }
        }

        return Unit
    }

    /**
     * Builds a fresh instance with the same captured result and view model, so each start gets its
     * own label. The scope argument is not kept.
     */
    public override fun create(`value`: Any?, completion: Continuation<*>): Continuation<Unit> {
        return DepartmentsCollectionsUpdater(departmentsCollectionsResult, viewModel, completion)
    }

    public override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // Starting the fresh copy with a successful Unit value runs the body at once in the
        // caller's frame, and its Unit return becomes the lambda's result.
        return (create(scope, continuation) as DepartmentsCollectionsUpdater).invokeSuspend(kotlin.Result.success(Unit))
    }
}
