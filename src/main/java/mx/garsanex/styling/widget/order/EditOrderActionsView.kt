/*
 * Hosts the action buttons for an order being edited and forwards each button's click to a
 * callback the caller sets. Callers assign the three listener properties, then pick a state with
 * displayOrderEditable or displayOrderUpdated. Both of those calls only change visibility, so
 * anything they leave untouched keeps whatever visibility it already had.
 */
package mx.garsanex.styling.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import mx.garsanex.styling.databinding.ViewEditOrderActionsBinding
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.visible

class EditOrderActionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewEditOrderActionsBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        true
    )

    init {
        initUi()
    }

    var onAddMoreProductsListener: (() -> Unit)? = null
    var onContactSupportListener: (() -> Unit)? = null
    var onViewOrderChangesListener: (() -> Unit)? = null

    /**
     * Each click lambda reads its listener property at click time, not when initUi runs. Listeners
     * assigned after construction therefore still fire, and a null listener makes the click do
     * nothing.
     */
    private fun initUi() {
        binding.addMoreProductsButton.setOnSingleClickListener {
            onAddMoreProductsListener?.invoke()
        }
        binding.viewOrderChangesButton.setOnSingleClickListener {
            onViewOrderChangesListener?.invoke()
        }
        binding.contactSupportButton.setOnSingleClickListener {
            onContactSupportListener?.invoke()
        }
    }

    fun displayOrderEditable() {
        binding.addMoreProductsButton.hide()
        binding.contactSupportButton.visible()
        binding.viewOrderChangesButton.visible()
    }

    fun displayOrderUpdated() {
        binding.addMoreProductsButton.hide()
        binding.contactSupportButton.hide()
        binding.orderUpdatedTextView.visible()
    }
}
