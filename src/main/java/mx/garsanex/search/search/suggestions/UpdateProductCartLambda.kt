/*
 * Forwards the outcome of a cart update to SuggestionsViewModel from within a coroutine. On
 * success, the returned Cart goes to updateProductCartSuccess along with the product, the
 * operation, its position, the source name and the analytics source property. On error, only the
 * exception goes to updateProductCartError. The result is already known when the block is built,
 * so invokeSuspend never suspends and returns Unit in one pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package mx.garsanex.search.search.suggestions

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.cart.domain.Cart
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.product.OperationAction

internal class UpdateProductCartLambda(
    private val result: Result<Cart>,
    private val viewModel: SuggestionsViewModel,
    private val productCart: Product,
    private val operationAction: OperationAction,
    private val position: Int,
    private val sourceName: String,
    private val propertyProductSource: PropertyProductSource,
    completion: Continuation<Any?>?
): SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * All seven captured values are passed on in constructor order, so the launched copy reports
     * the same product, position and source; the scope in value is dropped.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        UpdateProductCartLambda(
            result,
            viewModel,
            productCart,
            operationAction,
            position,
            sourceName,
            propertyProductSource,
            completion as Continuation<Any?>
        )

    override operator fun invoke(it: CoroutineScope, continuation: Continuation<Unit>):Any? =
        (create(it, continuation) as UpdateProductCartLambda).invokeSuspend(kotlin.Result.success(Unit))

    public override fun invokeSuspend(lambdaParameter: kotlin.Result<Any?>): Any {
        // A failed resume throws here before either view model method is called.
        lambdaParameter.getOrThrow()
        when (result) {
            is Result.Success -> viewModel.updateProductCartSuccess(
                result.value,
                productCart,
                operationAction,
                position,
                sourceName,
                propertyProductSource
            )

            is Result.Error -> viewModel.updateProductCartError(result.exception)
        }
        return Unit
    }
}
