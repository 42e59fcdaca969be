/*
 * Builds sample header actions and titles for previews; every sample action has the Search type,
 * whatever icon it shows.
 */
package mx.garsanex.compose.header.app

import mx.garsanex.styling.R

fun givenLeftActionList() = listOf(
    givenAppHeaderActionUi(R.drawable.ic_arrow_back)
)

/**
 * Two identical Search actions, so taps on them give the same callback.
 */
fun givenRightActionList() = List(2) { givenAppHeaderActionUi() }

fun givenAppHeaderActionUi(
    icon: Int = R.drawable.ic_search
) = AppHeaderActionUi(
    icon = icon,
    type = AppHeaderActionTypeUi.Search
)

fun givenAppHeaderTitleTextUi() = AppHeaderTitleUi.Text(APP_HEADER_TITLE_TEXT)

fun givenAppHeaderTitleImageUi() = AppHeaderTitleUi.Image(R.drawable.ic_loyalty_justo_gold)

private const val APP_HEADER_TITLE_TEXT = "Carrito"
