/*
 * Builds three fixed UserBarUi samples (success, error and loyalty) from private constants, each
 * with its own title, url and accent color. All three builders reuse one icon string and one
 * subtitle color, and each sets iconBackgroundColor to the same value as titleColor, so a bar's
 * title and icon background always match. Every call returns a new instance with identical values,
 * so data-class equality holds between calls.
 */
package mx.garsanex.compose.bar

import mx.garsanex.compose.club140
import mx.garsanex.compose.error
import mx.garsanex.compose.justo100
import mx.garsanex.compose.neutral140

private const val ANY_ERROR_USER_BAR_SUBTITLE = "No pierdas tu cashback. ¡Haz tu super hoy!"
private const val ANY_ERROR_USER_BAR_TITLE = "\$000.00 saldo por expira el 24 de Dic."
private const val ANY_ERROR_USER_BAR_URL = "justo://screen/order"
private const val ANY_LOYALTY_USER_BAR_SUBTITLE = "Únete a Club Justo y obtén envíos gratis siempre."
private const val ANY_LOYALTY_USER_BAR_TITLE = "¿Te gustaría tener envios gratis siempre?"
private const val ANY_LOYALTY_USER_BAR_URL = "justo://screen/loyalty"
/**
 * This icon string is shared by all three builders, not only the success sample.
 */
private const val ANY_SUCCESS_USER_BAR_ICON =
  "https://miro.medium.com/v2/resize:fit:2000/format:webp/1*yDbHusJEc-TCyyf-tINbgg.png"
private const val ANY_SUCCESS_USER_BAR_SUBTITLE = "Prueba nuestra frescura sin costo de envío"
private const val ANY_SUCCESS_USER_BAR_TITLE = "La primera entrega Jüsto la paga ;)"
private const val ANY_SUCCESS_USER_BAR_URL = "justo://screen/coupons"

private val ANY_SUCCESS_USER_BAR_COLOR = justo100
private val ANY_ERROR_USER_BAR_COLOR = error
private val ANY_LOYALTY_USER_BAR_COLOR = club140
private val ANY_SUBTITLE_COLOR = neutral140

fun givenSuccessUserBar(): UserBarUi = UserBarUi(
  title = ANY_SUCCESS_USER_BAR_TITLE,
  titleColor = ANY_SUCCESS_USER_BAR_COLOR,
  icon = ANY_SUCCESS_USER_BAR_ICON,
  url = ANY_SUCCESS_USER_BAR_URL,
  iconBackgroundColor = ANY_SUCCESS_USER_BAR_COLOR,
  subTitle = ANY_SUCCESS_USER_BAR_SUBTITLE,
  subTitleColor = ANY_SUBTITLE_COLOR,
)

/**
 * The error sample reuses the success icon; only the title, url, subtitle and accent color differ
 * from the success bar.
 */
fun givenErrorUserBar(): UserBarUi = UserBarUi(
  title = ANY_ERROR_USER_BAR_TITLE,
  titleColor = ANY_ERROR_USER_BAR_COLOR,
  icon = ANY_SUCCESS_USER_BAR_ICON,
  url = ANY_ERROR_USER_BAR_URL,
  iconBackgroundColor = ANY_ERROR_USER_BAR_COLOR,
  subTitle = ANY_ERROR_USER_BAR_SUBTITLE,
  subTitleColor = ANY_SUBTITLE_COLOR,
)

fun givenLoyaltyUserBar(): UserBarUi = UserBarUi(
  title = ANY_LOYALTY_USER_BAR_TITLE,
  titleColor = ANY_LOYALTY_USER_BAR_COLOR,
  icon = ANY_SUCCESS_USER_BAR_ICON,
  url = ANY_LOYALTY_USER_BAR_URL,
  iconBackgroundColor = ANY_LOYALTY_USER_BAR_COLOR,
  subTitle = ANY_LOYALTY_USER_BAR_SUBTITLE,
  subTitleColor = ANY_SUBTITLE_COLOR,
)
