// SuspendLambda and Result.throwOnFailure are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package mx.garsanex.search.search.suggestions

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.user.domain.LoyaltyUserState
import mx.garsanex.storage.loyalty.domain.GetLoyaltyClubUserUseCase

/**
 * Forms a two-state suspend lambda that takes the loyalty club use case from the view model and
 * produces whatever fetchLoyaltyClubUser returns, typed as Result<LoyaltyUserState>.
 */
internal class LoyaltyUserLoader(
    private val viewModel: SuggestionsViewModel,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<in Result<LoyaltyUserState>>, Any?> {

    private var label = 0

    public override fun invokeSuspend(value: kotlin.Result<Any?>): Any? {

        val coroutineSuspended: Any = COROUTINE_SUSPENDED

        return when (label) {

            0 -> {

                value.throwOnFailure()

                val useCase: GetLoyaltyClubUserUseCase = viewModel.getLoyaltyClubUserUseCase

                // Moving to state 1 before the call means that, if the use case suspends, the
                // later resume enters the second branch instead of starting the fetch again.
                label = 1

                // Calls the suspend use case with this lambda as its continuation.
                val fetchLoyaltyClubUser: Any? =
                    (useCase::fetchLoyaltyClubUser).startCoroutineUninterceptedOrReturn(this)

                // When the use case suspends, the marker is passed up so the caller suspends too.
                // Otherwise its value is returned straight from state 0.
                if (fetchLoyaltyClubUser == coroutineSuspended)
                    return coroutineSuspended

                fetchLoyaltyClubUser
            }

            // Resumed with the use case's result.
            1 -> {
                // On resume, a failure from the use case is rethrown here. getOrNull then returns
                // the success value, so the lambda's result is the use case's result.
                value.throwOnFailure()
                value.getOrNull()
            }

            else -> {
                // Only labels 0 and 1 are valid, and any other state is rejected.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }

    public override fun create(`value`: Any?, completion: Continuation<*>): Continuation<Unit> {
        // A fresh instance sharing the same view model starts at label 0. This keeps one run's
        // state out of the next run.
        return LoyaltyUserLoader(viewModel, completion)
    }

    public override fun invoke(scope: CoroutineScope, continuation: Continuation<in Result<LoyaltyUserState>>): Any? {
        // Runs the copy with a successful Unit value. The return is either the suspension marker
        // or the fetched Result.
        return (create(scope, continuation) as LoyaltyUserLoader).invokeSuspend(kotlin.Result.success(Unit))
    }
}
