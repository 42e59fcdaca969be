/*
 * Fixed sample values for previews; givenDeliveryFeeCardUi bundles the icon address, label and two
 * hex color strings into one card model.
 */
package mx.garsanex.compose.deliveryfee

private const val ANY_ICON = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQAQmi0US0QBVfxhLufpgZYRa3msrG9bxdX0gH8aFE&s"
private const val ANY_TEXT = "Envío gratis a partir de $1240 / envio gratis con $100 más"
private const val ANY_TEXT_COLOR = "#000000"
private const val ANY_BACKGROUND_COLOR = "#FFFFFF"

fun givenDeliveryFeeCardUi() =
    DeliveryFeeCardUi(
        icon = ANY_ICON,
        text = ANY_TEXT,
        textColor = ANY_TEXT_COLOR,
        backgroundColor = ANY_BACKGROUND_COLOR
    )
