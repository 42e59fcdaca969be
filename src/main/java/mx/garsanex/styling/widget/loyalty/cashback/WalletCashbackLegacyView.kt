/*
 * Shows a cashback summary inside a vertical-or-horizontal LinearLayout whose children come from
 * an inflated binding. A caller pushes a WalletCashbackUi into setWalletCashback, which sets
 * visibility, fills the title, formatted amount and description, and, for loyalty club entries,
 * restyles the container as a bordered, padded banner with gray text.
 */
package mx.garsanex.styling.widget.loyalty.cashback

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import mx.garsanex.styling.R
import mx.garsanex.styling.databinding.WalletCashbackLegacyViewBinding
import mx.garsanex.styling.extension.color
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.layoutInflater
import mx.garsanex.styling.extension.setStrokeRipple

internal class WalletCashbackLegacyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view as
     * soon as it is constructed.
     */
    val binding = WalletCashbackLegacyViewBinding.inflate(layoutInflater, this, true)

    fun setWalletCashback(walletCashbackUi: WalletCashbackUi) {
        hideOrShow(walletCashbackUi.available)

        binding.titleTextView.setText(walletCashbackUi.title)
        // The amount is inserted as a format argument into the cash_back_amount string resource
        // rather than shown raw.
        binding.amountTextView.setText(
            context.getString(
                R.string.cash_back_amount,
                walletCashbackUi.amount
            )
        )
        binding.descriptionTextView.setText(walletCashbackUi.description)

        // For a non-club entry nothing here changes the container's stroke, padding or text
        // colors.
        if (walletCashbackUi.isLoyaltyClub) {
            setCashbackBanner()
        }
    }

    private fun setCashbackBanner() {

        val colorStroke: Int = context.color(R.color.loyalty_color)

        // The loyalty color fills both color arguments; getDimension yields float pixels for the
        // two size arguments.
        binding.cashbackContainer.setStrokeRipple(
            colorStroke,
            false,
            colorStroke,
            context.resources.getDimension(R.dimen.space_4),
            context.resources.getDimension(R.dimen.divider_width)
        )
        val textColor: Int = context.color(R.color.gray00)
        binding.titleTextView.setTextColor(textColor)
        binding.amountTextView.setTextColor(textColor)

        // getDimensionPixelOffset truncates to whole pixels, as setPadding needs ints.
        val paddingHorizontal: Int =
            context.resources.getDimensionPixelOffset(R.dimen.space_8)
        val paddingVertical: Int =
            context.resources.getDimensionPixelOffset(R.dimen.space_4)

        binding.cashbackContainer.setPadding(
            paddingHorizontal,
            paddingVertical,
            paddingHorizontal,
            paddingVertical,
        )


    }
}
