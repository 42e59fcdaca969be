/*
 * A FrameLayout that shows a titled group of checkable chips built from a
 * QuestionChipGroupUiModel. showItems stores the model, sets the title and rebuilds one chip per
 * item. Each chip's check listener updates a set of selected labels and tells
 * onChipSelectedListener whether any are still selected. Selection can be read back as labels, or
 * as item numbers found by matching labels against the stored model. A styled boolean attribute
 * turns on single selection.
 */
package mx.garsanex.styling.widget.question

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import kotlin.Pair
import kotlin.Unit
import mx.garsanex.core.extensions.default
import mx.garsanex.styling.R
import mx.garsanex.styling.databinding.QuestionChipGroupViewBinding
import mx.garsanex.styling.extension.colorStateList
import mx.garsanex.styling.extension.getLayoutInflater
import mx.garsanex.styling.extension.getString

class QuestionChipGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = Int.default()
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = QuestionChipGroupViewBinding.inflate(context.getLayoutInflater(), this, true)


    /**
     * Holds the labels of checked chips; since it is a set, two items with the same label count
     * only once.
     */
    private val selectedChips = mutableSetOf<String>()

    var onChipSelectedListener: ((hasItems: Boolean) -> Unit)? = null

    /**
     * Set by showItems and read when mapping selected labels back to item numbers.
     */
    private lateinit var questionChipGroupUiModel: QuestionChipGroupUiModel


    init {
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.QuestionChipGroupView,
            Int.default(),
            Int.default()
        ).apply {
            try {
                getBoolean(
                    R.styleable.QuestionChipGroupView_is_single_selection,
                    Boolean.default()
                ).also(::setSingleSelection)
            } finally {
                recycle()
            }
        }
    }

    private fun setSingleSelection(singleSelection: Boolean) {
        binding.itemsChipGroup.isSingleSelection = singleSelection
    }

    /**
     * A null model is ignored and the call returns null; otherwise the old chips and their
     * selection are replaced.
     */
    fun showItems(questionChipGroupUiModel: QuestionChipGroupUiModel?) = questionChipGroupUiModel?.run {
        this@QuestionChipGroupView.questionChipGroupUiModel = this
        binding.titleTextView.text = title
        setItemsChipGroup(items)
    }

    private fun setItemsChipGroup(items: List<Pair<Int, String>>) {
        binding.itemsChipGroup.removeAllViews()
        // Cleared together with the views so the set never keeps labels of chips that were
        // removed.
        selectedChips.clear()
        items.forEach { item ->
            createChip(item).run {
                binding.itemsChipGroup.addView(this)
            }
        }
    }

    private fun createChip(item: Pair<Int, String>) = Chip(context).apply {
        setChipDrawable(ChipDrawable.createFromAttributes(
            context,
            null,
            Int.default(),
            R.style.CategoryChipFilter
        ))
        setTextColor(context.colorStateList(R.color.selector_chip_text))
        // The value is in pixels, not dp.
        chipStrokeWidth = CHIP_STROKE_WITH
        text = item.second
        setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedChips.add(item.second)
            } else {
                selectedChips.remove(item.second)
            }
            // Called on every check or uncheck, with true while at least one chip is still
            // checked.
            onChipSelectedListener?.invoke(!selectedChips.isEmpty())
        }
    }

    fun getSelectedItemsStrings() = binding.itemsChipGroup.checkedChipIds.map {
        // The ids come from checkedChipIds, so each lookup should find a chip in this layout.
        findViewById<TextView>(it)!!.getString()
    }

    fun getSelectedItems() = binding.itemsChipGroup.checkedChipIds.map {
        findSelectedIndexItem(findViewById<TextView>(it)!!.getString())
    }

    /**
     * Returns the number of the first item whose label matches, as a string: for items [(3,
     * "Yes")], "Yes" gives "3", and a label with no match gives the text "null".
     */
    private fun findSelectedIndexItem(item : String) = questionChipGroupUiModel.items.find {
        it.second == item
    }?.first.toString()

    fun clearCheck() = binding.itemsChipGroup.clearCheck()

    companion object {
        private const val CHIP_STROKE_WITH = 4f
    }
}
