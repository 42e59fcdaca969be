/*
 * Lists a product's maturation options in a RecyclerView, one quantity row per option. Set
 * productsConfigRules and onQuantityUpdatedListener before rows are created, because each view
 * holder receives them only once, in onCreateViewHolder. Rows write quantity changes straight into
 * the MaturationOption objects held here, so getTotalMaturationQuantity sums the current values.
 */
package mx.garsanex.android.maturation

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.properties.Delegates
import mx.garsanex.android.databinding.ItemMaturationBinding
import mx.garsanex.core.extensions.default
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.storage.products.domain.MaturationOption
import mx.garsanex.styling.widget.RecyclerAdapter
import mx.garsanex.styling.widget.product.WEIGHT

class MaturationAdapter(
    private val isEditOrderMode: Boolean
) : RecyclerAdapter<MaturationOption, MaturationViewHolder>() {

    var productsConfigRules: ProductsConfigRules? = null
    var onQuantityUpdatedListener: (() -> Unit)? = null

    /**
     * Changing the unit redraws every row, so each quantity control picks up the new weight type.
     */
    var weight: WEIGHT by Delegates.observable(WEIGHT.PIECE) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * Not observed: a new value reaches rows only when they are next bound.
     */
    var weightValue: Double = Double.default()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MaturationViewHolder  {
        val binding = ItemMaturationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MaturationViewHolder(
            binding = binding,
            productsConfigRules = productsConfigRules,
            onQuantityUpdatedListener = onQuantityUpdatedListener,
            isEditOrderMode = isEditOrderMode
        )
    }

    override fun onBindViewHolder(maturationViewHolder: MaturationViewHolder, position: Int) {
        item(position)?.let { maturationViewHolder.bind(it, weight, weightValue) }
    }

    override fun getItemCount() = size()

    /**
     * Sums the quantities the rows have written into the options; for example, 2, 0 and 3 give 5.
     */
    fun getTotalMaturationQuantity(): Int {
        var totalQuantity = 0
        items()
            .forEach { maturationOption ->
                totalQuantity += maturationOption.quantity
            }
        return totalQuantity
    }
}
