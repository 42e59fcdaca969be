package mx.garsanex.compose.products.card

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import kotlinx.coroutines.delay
import mx.garsanex.compose.justo100
import mx.garsanex.compose.justoAmbient
import mx.garsanex.compose.space40
import mx.garsanex.compose.space6
import mx.garsanex.compose.products.ApproxPiecesProductCardProvider
import mx.garsanex.compose.products.ProductQuantityButton
import mx.garsanex.compose.products.ProductVariantUi
import mx.garsanex.core.extensions.isGreaterThan
import mx.garsanex.styling.extension.toast
import mx.garsanex.styling.widget.product.OperationAction

/**
 * Botón para mostrar y modificar la cantidad de un producto.
 *
 * @param quantity Cantidad actual del producto.
 * @param minQuantity Cantidad mínima que se puede elegir.
 * @param maxQuantity Cantidad máxima que se puede elegir.
 * @param productVariantUi Información sobre la variante de un producto.
 * @param onUserAuthenticatedListener Callback usado para determinar si un usuario ha iniciado sesión.
 * @param onQuantityChangedListener Callback para notificar cuando la cantidad de un producto ha cambiado.
 * @param modifier Modificador para aplicar al botón.
 */
@Composable
fun ProductCardQuantityButton(
    quantity: Int,
    maxQuantityAllowed: Int,
    stock: Int,
    productVariantUi: ProductVariantUi,
    onUserAuthenticatedListener: () -> Boolean,
    onQuantityItemListener: ((action: OperationAction, quantity: Int) -> Unit),
    modifier: Modifier = Modifier
) {
    // Contador local que aumenta con cada modificación del usuario y relanza el efecto de colapso.
    val currentQuantity = remember { mutableIntStateOf(quantity) }
    val showCollapsedButton = remember { mutableStateOf(true) }
    val hasQuantityBeenModified = remember { mutableStateOf(false) }
    // Expanded only for a positive quantity, after at least one user change, and while the
    // collapse timer is still running. The first composition never expands.
    val shouldExpandButton = quantity.isGreaterThan(0) && !showCollapsedButton.value && hasQuantityBeenModified.value

    // Keyed on the tap counter, so each tap cancels the pending delay and restarts the full TIME
    // wait. A tap at 0 ms and another at 3000 ms collapse the button at 7000 ms.
    LaunchedEffect(currentQuantity.value) {
        showCollapsedButton.value = false

        // Uses the quantity from when the effect launched. At zero the button is never
        // re-collapsed, but shouldExpandButton already stays false then.
        if (quantity.isGreaterThan(0)) {
            delay(TIME)
            showCollapsedButton.value = true
        }
    }

    // Shadow comes before background so it is drawn beneath the circle. animateContentSize comes
    // before the size modifier so the width change animates.
    ProductQuantityButton(
        expanded = shouldExpandButton,
        quantity = quantity,
        maxQuantityOrder = maxQuantityAllowed,
        maxQuantityStock = stock,
        productVariantUi = productVariantUi,
        onUserAuthenticatedListener = onUserAuthenticatedListener,
        onQuantityChangedListener = { operationAction, quantity ->
            currentQuantity.value += 1
            hasQuantityBeenModified.value = true
            onQuantityItemListener(operationAction, quantity)
        },
        modifier =
            modifier
                .shadow(space6, CircleShape, clip = false, spotColor = justoAmbient)
                .background(justo100.copy(alpha = 0.92f), CircleShape)
                .animateContentSize()
                .getModifierRow(isExpanded = shouldExpandButton),
        onAction = {
            currentQuantity.value += 1
            hasQuantityBeenModified.value = true
        }
    )
}

/**
 * Obtiene el [Modifier] para el botón basado en el estado de expansión.
 *
 * @param isExpanded Indica si el botón está expandido o no.
 * @return [Modifier] ajustado según el estado de expansión.
 */
private fun Modifier.getModifierRow(isExpanded: Boolean): Modifier {
    // Expanded takes the full width. Collapsed keeps at least a space40 by space40 circle.
    return if (isExpanded) {
        fillMaxWidth()
    } else {
        this.defaultMinSize(minWidth = space40, minHeight = space40)
    }
}

/**
 * Milliseconds the button stays expanded after the last change.
 */
private const val TIME = 4000L

@Preview(backgroundColor = 0xFFFFFF)
@Composable
private fun ProductQuantityButtonPreview(
    @PreviewParameter(provider = ApproxPiecesProductCardProvider::class) productVariantUi: ProductVariantUi
) {
    val context = LocalContext.current

    // Esto es necesario para que el botón pueda aumentar en Preview.
    var quantity = remember { mutableIntStateOf(0) }

    // Min and max are both 1, so the preview allows only one step above zero.
    return ProductCardQuantityButton(
        quantity = quantity.value,
        maxQuantityAllowed = 1,
        stock = 1,
        productVariantUi = productVariantUi,
        onUserAuthenticatedListener = { true },
        onQuantityItemListener = { _, q ->
            quantity.value = q
            context.toast(quantity.value.toString())
        }
    )
}
