// SuspendLambda and Result.throwOnFailure are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package mx.garsanex.search.search.suggestions

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector
import mx.garsanex.storage.products.domain.Product

/**
 * Serves as the three-argument suspend lambda for an error handler on a flow of product lists. It
 * takes the collector and the thrown error, prints the error's stack trace, emits nothing to the
 * collector and completes with Unit.
 */
internal class EditOrderFlowErrorHandler(
    completion: Continuation<*>?
) : SuspendLambda(3, completion as Continuation<Any?>?), Function3<FlowCollector<in List<Product>>, Throwable, Continuation<Unit>, Any?> {

    private var label = 0
    /**
     * Only invoke assigns this field, and it does so before the body runs. invokeSuspend casts it
     * to non-null, so it must be set first.
     */
    private var error: Throwable? = null

    public override fun invokeSuspend(value: kotlin.Result<Any?>): Any? {

        COROUTINE_SUSPENDED

        check(label == 0) { "call to 'resume' before 'invoke' with coroutine" }

        value.throwOnFailure()
        (error as Throwable).printStackTrace()

        return Unit
    }

    override operator fun invoke(collector: FlowCollector<in List<Product>>, e: Throwable, continuation: Continuation<Unit>): Any? {

        // Each error gets its own new instance, so one invocation's error is never seen by
        // another.
        val anonymousClass = EditOrderFlowErrorHandler(continuation)

        anonymousClass.error = e

        return anonymousClass.invokeSuspend(kotlin.Result.success(Unit))
    }
}
