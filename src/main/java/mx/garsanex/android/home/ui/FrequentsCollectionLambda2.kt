/*
 * Renders a FrequentsCollection from givenFrequentCollectionUi data, with each callback turned
 * into an Android toast. It reads the Context from LocalContext, then builds five callbacks, each
 * in its own replace group and cached with rememberedValue; a cached callback is rebuilt only when
 * the Context instance changes or the slot is still empty. The replace groups and their
 * changedInstance and rememberedValue calls must run in the same order on every composition,
 * because each call reads the next slot of the composer.
 */
package mx.garsanex.android.home.ui

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.LocalContext
import mx.garsanex.android.home.ui.data.givenFrequentCollectionUi
import mx.garsanex.compose.R
import mx.garsanex.compose.tracking.TrackingEventUi
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.extension.toast
import mx.garsanex.styling.widget.product.OperationAction

internal object FrequentsCollectionLambda2 : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Low two bits equal to 2 together with a skipping composer means nothing to redo, so the
        // whole body is skipped.
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(591445719, changed, -1, "mx.garsanex.android.home.ui.ComposableSingletons\$FrequentsCollectionKt.lambda-2.<anonymous> (FrequentsCollection.kt:154)")
            }
            // Consuming LocalContext subscribes this body to context changes; the
            // source-information markers around it only annotate the composer for tooling.
            val localContext: CompositionLocal<Context> = LocalContext
            sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
            val context = composer.consume(localContext)
            sourceInformationMarkerEnd(composer)
            // The collection is fetched on every run of this body and is not remembered.
            val collection = givenFrequentCollectionUi()
            // Sample callbacks: every action is shown as a toast, remembered per context
            composer.startReplaceGroup(1614473982)
            // changedInstance compares the Context by identity with the one stored in its own
            // slot, so it must run before rememberedValue here exactly as it did last time.
            val quantityContextChanged = composer.changedInstance(context)
            var quantityValue = composer.rememberedValue()
            // On first composition the slot holds Composer.Empty, so the lambda is built once;
            // afterwards only a new Context instance rebuilds it, keeping toasts on the current
            // Context.
            if (quantityContextChanged || quantityValue === Composer.Empty) {
                // Formats product_quantity_changed with name, internalQuantity, the operation's
                // class simple name and checkoutLine.quantity in that order; for example a name of
                // Milk, internalQuantity 2 and line quantity 3 fill the placeholders as Milk, 2,
                // the class name, 3.
                quantityValue = { operation: OperationAction, checkoutLine: CheckoutLine, product: Product, internalQuantity: Int, name: String ->
                    context.toast(
                        context.getString(
                            R.string.product_quantity_changed,
                            name,
                            internalQuantity,
                            operation::class.simpleName,
                            checkoutLine.quantity,
                        ),
                    )
                }
                // Writes the new lambda back into the slot just read, replacing the one that
                // captured the old Context.
                composer.updateRememberedValue(quantityValue)
            }
            // rememberedValue returns Any?, so the cast is needed; it holds because this group's
            // slot only receives this lambda type.
            val quantityChanged = quantityValue as (OperationAction, CheckoutLine, Product, Int, String) -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(1614491166)
            val clickContextChanged = composer.changedInstance(context)
            var clickValue = composer.rememberedValue()
            if (clickContextChanged || clickValue === Composer.Empty) {
                // A click shows the product name as a toast.
                clickValue = { product: Product ->
                    context.toast(product.name)
                }
                composer.updateRememberedValue(clickValue)
            }
            val productClicked = clickValue as (Product) -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(1614470417)
            val actionContextChanged = composer.changedInstance(context)
            var actionValue = composer.rememberedValue()
            if (actionContextChanged || actionValue === Composer.Empty) {
                // Product actions show the same name toast as a click.
                actionValue = { product: Product, image: Int ->
                    context.toast(product.name)
                }
                composer.updateRememberedValue(actionValue)
            }
            val onProductAction = actionValue as (Product, Int) -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(1614493567)
            val loginContextChanged = composer.changedInstance(context)
            var loginValue = composer.rememberedValue()
            if (loginContextChanged || loginValue === Composer.Empty) {
                // Shows a fixed message and always yields true.
                loginValue = {
                    context.toast("User logged")
                    true
                }
                composer.updateRememberedValue(loginValue)
            }
            val logUser = loginValue as () -> Boolean
            composer.endReplaceGroup()
            composer.startReplaceGroup(1614497038)
            val deeplinkContextChanged = composer.changedInstance(context)
            var deeplinkValue = composer.rememberedValue()
            if (deeplinkContextChanged || deeplinkValue === Composer.Empty) {
                // Shows the raw deeplink text as the toast.
                deeplinkValue = { deeplink: String, tracking: TrackingEventUi? ->
                    context.toast(deeplink)
                }
                composer.updateRememberedValue(deeplinkValue)
            }
            val onDeeplink = deeplinkValue as (String, TrackingEventUi?) -> Unit
            composer.endReplaceGroup()
            // Arguments follow FrequentsCollection's parameter order; changed 0 leaves every
            // comparison to the callee, and 32 is 1 shl 5, setting default bit 5 so the sixth
            // parameter, passed here as null, takes its own default value.
            mx.garsanex.android.home.ui.FrequentsCollection(
                collection,
                quantityChanged,
                productClicked,
                onProductAction,
                logUser,
                null,
                onDeeplink,
                composer,
                0,
                32
            )
            // Closes the trace event opened above, under the same check, so start and end stay
            // paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
