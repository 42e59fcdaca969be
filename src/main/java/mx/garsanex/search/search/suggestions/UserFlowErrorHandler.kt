// SuspendLambda and Result.throwOnFailure are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package mx.garsanex.search.search.suggestions

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector
import mx.garsanex.storage.account.user.domain.User

/**
 * Serves as the three-argument suspend lambda for an error handler on a flow of user lists. It
 * receives the collector and the thrown error, prints the stack trace, emits nothing and completes
 * with Unit.
 */
internal class UserFlowErrorHandler(
    completion: Continuation<*>?
) : SuspendLambda(3, completion as Continuation<Any?>?), Function3<FlowCollector<in List<User>>, Throwable, Continuation<Unit>, Any?> {

    private var label = 0
    /**
     * Only invoke assigns this field, and it does so before the body runs. invokeSuspend casts it
     * to non-null, so the body depends on invoke having set it.
     */
    private var error: Throwable? = null

    public override fun invokeSuspend(value: kotlin.Result<Any?>): Any? {

        COROUTINE_SUSPENDED

        check(label == 0) { "call to 'resume' before 'invoke' with coroutine" }

        value.throwOnFailure()
        (error as Throwable).printStackTrace()

        return Unit
    }

    public override operator fun invoke(collector: FlowCollector<in List<User>>, e: Throwable, continuation: Continuation<Unit>): Any? {

        // A separate instance for each caught error keeps concurrent or repeated failures from
        // overwriting one another's error field.
        val anonymousClass = UserFlowErrorHandler(continuation)

        anonymousClass.error = e

        return anonymousClass.invokeSuspend(kotlin.Result.success(Unit))
    }
}
