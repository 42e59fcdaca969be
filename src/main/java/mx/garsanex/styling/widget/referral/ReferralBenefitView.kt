/*
 * A compound view draws a gold outline background and shows a benefit title and a description from
 * an inflated layout. Callers fill both texts through setReferralBenefits after construction.
 */
package mx.garsanex.styling.widget.referral

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import mx.garsanex.core.extensions.default_
import mx.garsanex.styling.R
import mx.garsanex.styling.databinding.ViewReferralBenefitBinding
import mx.garsanex.styling.extension.layoutInflater

class ReferralBenefitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = Int.default_()
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewReferralBenefitBinding

    init {
        setBackgroundResource(R.drawable.shape_gold_outline)
        // The two-argument inflate uses this view as the parent, so the binding's views become
        // children of this ConstraintLayout.
        binding = ViewReferralBenefitBinding.inflate(layoutInflater, this)
    }



    /**
     * Replaces both texts on each call; passing an empty string clears that label.
     */
    fun setReferralBenefits(title: String, description: String) {
        binding.benefitTitleTextView.text = title
        binding.benefitDescriptionTextView.text = description
    }

}
