/*
 * Immutable model for the loyalty order counter, holding text, a color int, drawable resource ids,
 * progress numbers, a button label, a redirect URL and a club state.
 */
package mx.garsanex.styling.widget.loyalty.counter

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import mx.garsanex.styling.widget.loyalty.LoyaltyClubStateUi

data class LoyaltyOrderCounterUi(
    val title: String,
    @ColorInt
    val titleColor: Int,
    @DrawableRes
    val backgroundDrawableRes: Int? = null,
    @DrawableRes
    val logo: Int,
    val description: String,
    val count: Int,
    val percentageValue: Int,
    val buttonText: String,
    val redirectUrl: String,
    val loyaltyClubStateUi: LoyaltyClubStateUi
)
