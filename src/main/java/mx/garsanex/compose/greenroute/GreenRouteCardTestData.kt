/*
 * Builds a fixed GreenRouteCardUi for previews and tests from private constant strings for the
 * title, the description and hex colors. Only the initial selection can vary between calls.
 */
package mx.garsanex.compose.greenroute

import androidx.annotation.VisibleForTesting
import mx.garsanex.core.extensions.default

@VisibleForTesting
private val ANY_GREEN_ROUTE_TITLE = "Ruta verde"

@VisibleForTesting
private val ANY_GREEN_ROUTE_DESCRIPTION =
    "¿Te gustaría contribuir a cuidar el medio ambiente" +
        " aceptando recibir tu pedido hasta </b>50 minutos antes o después</b>" +
        " de tu hora original de entrega?"

@VisibleForTesting
private val ANY_GREEN_ROUTE_TEXT_COLOR = "#000000"

@VisibleForTesting
private val ANY_GREEN_ROUTE_BACKGROUND_COLOR = "#FFFFFF"

/**
 * isSelected defaults to Boolean.default() and is passed on as initialIsSelected; every other
 * field is identical on each call.
 */
@VisibleForTesting
fun givenGreenRouteCardUi(isSelected: Boolean = Boolean.default()) =
    GreenRouteCardUi(
        title = ANY_GREEN_ROUTE_TITLE,
        description = ANY_GREEN_ROUTE_DESCRIPTION,
        textColor = ANY_GREEN_ROUTE_TEXT_COLOR,
        backgroundColor = ANY_GREEN_ROUTE_BACKGROUND_COLOR,
        initialIsSelected = isSelected,
    )
