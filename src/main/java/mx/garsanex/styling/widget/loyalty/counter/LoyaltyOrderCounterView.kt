/*
 * Shows a loyalty order counter card from one LoyaltyOrderCounterUi: a styled title with a logo, a
 * circular progress, an HTML description and an action button. Callers assign
 * onActionButtonListener and call setLoyaltyOrderCounterUi. The button, and also the title when
 * the chevron is shown, pass the model's redirectUrl to that listener on click.
 */
package mx.garsanex.styling.widget.loyalty.counter

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import mx.garsanex.styling.databinding.LoyaltyOrderCounterViewBinding
import mx.garsanex.styling.extension.bindHtmlText
import mx.garsanex.styling.extension.color
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.layoutInflater
import mx.garsanex.styling.extension.setDrawableStart
import mx.garsanex.styling.extension.setDrawableStartEnd
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.R
import mx.garsanex.styling.widget.loyalty.isLoyaltyClubEligible

class LoyaltyOrderCounterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Read when a click happens rather than when the card is bound, so it can be set before or
     * after setLoyaltyOrderCounterUi. While it is null, clicks do nothing.
     */
    var onActionButtonListener: ((redirectUrl: String) -> Unit)? = null

    /**
     * Inflated with attachToRoot true, so the layout becomes this FrameLayout's child as soon as
     * the view is constructed.
     */
    private val binding = LoyaltyOrderCounterViewBinding.inflate(layoutInflater, this, true)

    fun setLoyaltyOrderCounterUi(loyaltyOrderCounterUi: LoyaltyOrderCounterUi, shouldDisplayChevron: Boolean = false) {
        // A null backgroundDrawableRes leaves the title's current background in place, including
        // one set by an earlier bind.
        loyaltyOrderCounterUi.backgroundDrawableRes?.let { background ->
            binding.titleTextView.setBackgroundResource(background)
        }
        binding.titleTextView.setTextColor(context.color(loyaltyOrderCounterUi.titleColor))
        binding.titleTextView.text = loyaltyOrderCounterUi.title

        setInteractionsAndDrawablesForTitle(loyaltyOrderCounterUi, shouldDisplayChevron)

        binding.circularProgressView.setProgress(loyaltyOrderCounterUi.count, loyaltyOrderCounterUi.percentageValue)

        binding.descriptionTextView.bindHtmlText(loyaltyOrderCounterUi.description)
        binding.actionTextView.text = loyaltyOrderCounterUi.buttonText
        // The click lambda captures this model, so binding again replaces it and later clicks send
        // the new redirectUrl.
        binding.actionTextView.setOnSingleClickListener {
            onActionButtonListener?.invoke(
                loyaltyOrderCounterUi.redirectUrl
            )
        }
    }

    private fun setInteractionsAndDrawablesForTitle(
        loyaltyOrderCounterUi: LoyaltyOrderCounterUi,
        shouldDisplayChevron: Boolean
    ) {
        // In chevron mode the title is clickable and the action button's visibility is not
        // changed. Otherwise the button's visibility follows whether the club state is eligible.
        if (shouldDisplayChevron) {
            binding.titleTextView.setDrawableStartEnd(loyaltyOrderCounterUi.logo, R.drawable.loyalty_chevron)
            binding.titleTextView.setOnSingleClickListener {
                onActionButtonListener?.invoke(
                    loyaltyOrderCounterUi.redirectUrl
                )
            }
        } else {
            binding.titleTextView.setDrawableStart(loyaltyOrderCounterUi.logo)
            binding.actionTextView.hideOrShow(loyaltyOrderCounterUi.loyaltyClubStateUi.isLoyaltyClubEligible())
        }
    }
}
