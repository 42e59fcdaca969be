/*
 * Builds a row of chips from label pairs in one of two modes, each in its own container, with only
 * one container visible at a time. showChipList fills the single-line group with checkable chips
 * tagged by each pair's first value. A group listener there keeps one chip checked and reports its
 * pair through onCheckedChipListener. showChipListWithImage instead fills the multi-line group
 * with display-only chips carrying an image. Both rebuilds first clear every chip, but a non-empty
 * date passed to showChipList skips the rebuild and checks an existing chip by tag.
 */
package mx.garsanex.styling.widget.chips

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.chip.ChipGroup
import androidx.constraintlayout.widget.ConstraintLayout
import mx.garsanex.core.extensions.default_
import mx.garsanex.core.extensions.empty
import mx.garsanex.styling.R
import mx.garsanex.styling.databinding.ChipGroupViewBinding
import mx.garsanex.styling.extension.colorStateList
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.layoutInflater
import mx.garsanex.styling.extension.loadUrl
import mx.garsanex.styling.extension.string
import mx.garsanex.styling.extension.visible

class ChipGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ChipGroupViewBinding =
        ChipGroupViewBinding.inflate(context.layoutInflater, this)
    var onCheckedChipListener: ((Pair<String, String>) -> Unit)? = null
    private var chipList: List<Pair<String, String>> = emptyList()
    /**
     * Tag of the chip to check when showChipList gets a non-empty date; only checkChipAt reads it.
     */
    private var stringAlreadyRetrieved = String.empty()

    fun showChipList(newChipList: List<Pair<String, String>>, dateAlreadyFetched: String) {
        // The list is replaced in both branches, so the listener's tag lookup uses the newest list
        // even when the existing chips are kept.
        chipList = newChipList
        if (dateAlreadyFetched.isEmpty()) {
            setChipGroup()
            return
        }
        stringAlreadyRetrieved = dateAlreadyFetched
        checkChipAt()
    }

    fun showChipListWithImage(newChipList: List<Pair<String, String>>) {
        chipList = newChipList
        setChipGroupWithImages()
    }

    private fun setChipGroupWithImages() {
        resetChips()
        binding.singleLineContainer.hide()
        binding.multipleLineChipGroup.visible()
        chipList.forEach { data ->
            val chip = createChipWithImage(data)
            binding.multipleLineChipGroup.addView(chip)
        }
    }

    /**
     * Here data.first is the visible text and data.second the image URL, unlike createChip, where
     * first is the tag and second the text.
     */
    private fun createChipWithImage(data: Pair<String, String>) = Chip(context).apply {
        loadUrl(data.second)
        text = data.first
        setChipBackgroundColorResource(R.color.gray00)
        setTextColor(context.colorStateList(R.color.selector_chip_text))
        setChipStrokeColorResource(R.color.gray05)
        setChipStrokeWidthResource(R.dimen.divider_width)
        // Not checkable, so these chips never take part in selection.
        isCheckable = false
    }

    private fun setChipGroup() {
        // Clearing both groups keeps chips from an earlier call in either mode from remaining.
        resetChips()
        binding.multipleLineChipGroup.hide()
        binding.singleLineContainer.visible()
        chipList.forEachIndexed { index, data ->
            val chip = createChip(index, data)
            binding.singleLineChipGroup.addView(chip)
        }
        if (binding.singleLineChipGroup.childCount > Int.default_()) {
            handleOnCheckedChangeListener()
        }
    }

    private fun createChip(index: Int, data: Pair<String, String>) =
        Chip(context).apply {
            // Cleared before isChecked is set below, so the initial check state is applied with no
            // per-chip listener attached.
            setOnCheckedChangeListener(null)
            ChipDrawable.createFromAttributes(
                context,
                null,
                0,
                R.style.CategoryChipFilter
            ).also(::setChipDrawable)
            setTextColor(context.colorStateList(R.color.selector_chip_text))
            setChipStrokeWidthResource(R.dimen.divider_width)
            // For example ("id7", "Tomorrow") shows "Tomorrow" and is tagged "id7", which is how
            // checkChipAt and the group listener find it again.
            text = data.second
            isChecked = this.string == context.getString(R.string.last_order)
            // Only the chip at index 0 starts non-checkable; the group listener later recomputes
            // checkability for every chip.
            isCheckable = index != PARENT_CHIP_POSITION
            tag = data.first
        }

    private fun checkChipAt() {
        // Returns null when no chip carries this tag, and then nothing is checked.
        val chip = binding.singleLineChipGroup.findViewWithTag<Chip>(stringAlreadyRetrieved)
        chip?.isChecked = true
    }

    private fun handleOnCheckedChangeListener() {
        binding.singleLineChipGroup.setOnCheckedStateChangeListener { group, checkedIds ->
            for (index in 0 until group.childCount) {
                group.getChipBy(index = index).apply {
                    // Only the checked chip is made non-checkable, so a second tap on it cannot
                    // clear the selection; all others become checkable and unchecked.
                    isCheckable = id != group.checkedChipId
                    isChecked = id == group.checkedChipId
                }
            }
            // The id of the chip just checked is looked up in the group to get the Chip whose tag
            // identifies the pair.
            val chip = group.findViewById<Chip>(checkedIds.first())
            if (chip != null) {
                // Matches the tag against each pair's first value, e.g. tag "id7" selects ("id7",
                // "Tomorrow") and passes it to onCheckedChipListener.
                val selectedItem = chipList.first { it.first == chip.tag }
                onCheckedChipListener?.invoke(selectedItem)
            }
        }
    }

    /**
     * Casts each child to Chip; this class adds only Chip views to its groups.
     */
    private fun ChipGroup.getChipBy(index: Int): Chip = getChildAt(index) as Chip

    private fun resetChips() {
        binding.singleLineChipGroup.removeAllViews()
        binding.multipleLineChipGroup.removeAllViews()
    }

    companion object {
        private const val PARENT_CHIP_POSITION = 0
    }
}
