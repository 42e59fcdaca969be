/*
 * Renders one maturation option row: its name, its description and a quantity control in
 * edit-order and maturation style. The short piece label and view mode are set once in init, while
 * bind reapplies the weight, quantity and listener whenever a recycled row is reused. Quantity
 * changes are written into the bound option and then reported through the adapter's listener.
 */
package mx.garsanex.android.maturation

import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.android.databinding.ItemMaturationBinding
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.storage.products.domain.MaturationOption
import mx.garsanex.styling.widget.product.QuantityItemView
import mx.garsanex.styling.widget.product.WEIGHT

class MaturationViewHolder(
    private val binding: ItemMaturationBinding,
    productsConfigRules: ProductsConfigRules?,
    private val onQuantityUpdatedListener: (() -> Unit)?,
    private val isEditOrderMode: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // When the rules object is null, the short piece label falls back to the orDefault value.
        productsConfigRules?.variantPieceTypeShort.orDefault().let {
            binding.maturationQuantity.variantPieceTypeShort = it
        }

        binding.maturationQuantity.itemViewMode = QuantityItemView.Companion.ItemViewMode.EDIT_ORDER
    }

    fun bind(
        maturationOption: MaturationOption,
        weight: WEIGHT,
        weightValue: Double
    ) {
        binding.maturationTitle.setText(maturationOption.name)
        binding.maturationDescription.setText(maturationOption.description)

        binding.maturationQuantity.disableTransitions()
        binding.maturationQuantity.weight = weight.type
        binding.maturationQuantity.weightValue = weightValue
        binding.maturationQuantity.enable = true
        binding.maturationQuantity.isMaturationStyle = true

        if (isEditOrderMode) {
            binding.maturationQuantity.initialValue = maturationOption.initialQuantity
        }

        binding.maturationQuantity.quantity = maturationOption.quantity

        // Replaced on every bind, so a recycled row writes only into the option it currently
        // shows.
        binding.maturationQuantity.onQuantityListener = { _, value ->
            maturationOption.quantity = value.toInt()
            onQuantityUpdatedListener?.invoke()
        }
    }
}
