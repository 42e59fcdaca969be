/*
 * Models the checkout options a screen can show as a closed set of two variants. Both variants
 * share icons, title, optional subtitle, action and context. The selectable variant adds pricing
 * info, colours and a Compose-observed selection flag. The default variant adds an optional
 * mutable label.
 */
package mx.garsanex.compose.checkout.singlecheckout

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.neutral160

/**
 * Because the class is sealed, a `when` over an option is exhaustive with just the two nested
 * subclasses. The icon URLs are plain vars, so Compose does not track reassigning them.
 */
sealed class CheckoutOptionUi(
    var leftIconUrl: String,
    var rightIconUrl: String,
    val title: CheckoutOptionContentUi,
    val subtitle: CheckoutOptionContentUi?,
    val action: CheckoutOptionActionUi,
    val context: CheckoutOptionContextUi,
) {
    class CheckoutDefaultOptionUi(
        leftIconUrl: String,
        rightIconUrl: String,
        title: CheckoutOptionContentUi,
        subtitle: CheckoutOptionContentUi? = null,
        action: CheckoutOptionActionUi,
        context: CheckoutOptionContextUi,
        var label: CheckoutOptionContentUi? = null,
    ) : CheckoutOptionUi(
        leftIconUrl = leftIconUrl,
        rightIconUrl = rightIconUrl,
        title = title,
        subtitle = subtitle,
        action = action,
        context = context,
    )

    class CheckoutSelectableOptionUi(
        leftIconUrl: String,
        rightIconUrl: String,
        title: CheckoutOptionContentUi,
        subtitle: CheckoutOptionContentUi? = null,
        action: CheckoutOptionActionUi,
        context: CheckoutOptionContextUi,
        val initialIsSelected: Boolean,
        val additionalInfo: CheckoutOptionContentUi,
        val strikethroughAdditionalInfo: CheckoutOptionContentUi? = null,
        val strokeColor: Color = neutral160,
        val backgroundColor: Color = neutral00,
    ) : CheckoutOptionUi(
        leftIconUrl = leftIconUrl,
        rightIconUrl = rightIconUrl,
        title = title,
        subtitle = subtitle,
        action = action,
        context = context,
    ) {
        /**
         * This is snapshot state seeded once from initialIsSelected. Composables that read it
         * recompose when code in this module flips it, while initialIsSelected keeps the value
         * given at construction.
         */
        internal var isSelected by mutableStateOf(initialIsSelected)
    }
}
