/*
 * Sample message and icon address used by the warning banner preview.
 */
package mx.garsanex.compose.warning

const val ANY_WARNING_MESSAGE = "Se ha actualizado el carrito"
const val ANY_ICON_URL =
    "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQAQmi0US0QBVfxhLufpgZYRa3msrG9bxdX0gH8aFE&s"
