/*
 * Shows a horizontally scrolling group of filter chips built from a list of CategoryFilterUi and
 * reports the id of the chip the user selects. addCategoriesFilterUi rebuilds every chip with the
 * group's listener detached, then reattaches it through handleOnCheckedChangeListener. That
 * listener makes the checked chip non-checkable and every other chip checkable. It then reads the
 * CategoryFilterUi stored in the checked chip's tag and passes its id to
 * onSelectedCategoryListener.
 */
package mx.garsanex.styling.widget.filters

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.HorizontalScrollView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.chip.ChipGroup
import mx.garsanex.styling.R
import mx.garsanex.styling.databinding.CategoryFilterCarouselBinding
import mx.garsanex.styling.extension.colorStateList
import mx.garsanex.styling.extension.string

class CategoryFilterCarousel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : HorizontalScrollView(context, attrs, defStyleAttr) {
  var onSelectedCategoryListener: ((String) -> Unit)? = null

  // region Properties
  private val binding: CategoryFilterCarouselBinding = CategoryFilterCarouselBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
  private val chipGroup: ChipGroup = binding.categoriesChipGroup
  // endregion

  fun addCategoriesFilterUi(categories: List<CategoryFilterUi>) {
    chipGroup.setOnCheckedChangeListener(null)
    chipGroup.removeAllViews()
    categories.onEachIndexed { index, categoryFilterUi ->
      createChip(index, categoryFilterUi).apply {
        setOnCheckedChangeListener(null)
        setTextColor(this.context.colorStateList(R.color.selector_chip_text))
        // A chip starts checked only when its string equals the all-categories label, which
        // createChip gives to the index-0 chip.
        isChecked = string == getAllCategoriesText()
        if (index == PARENT_CATEGORY_POSITION) {
          isCheckable = false
        }
        // Read back in the checked-change listener, which casts it to CategoryFilterUi to get the
        // id it reports.
        tag = categoryFilterUi
      }.also {
        chipGroup.addView(it)
      }
    }
    handleOnCheckedChangeListener()
  }

  private fun createChip(index: Int, category: CategoryFilterUi) = Chip(context).apply {
    setChipDrawable(ChipDrawable.createFromAttributes(this.context, null, 0, R.style.CategoryChipFilter))
    chipStrokeWidth = CHIP_STROKE_WITH
    // Index 0 always shows the all-categories label in place of its own title.
    text = if (index == PARENT_CATEGORY_POSITION) getAllCategoriesText() else category.title
  }

  private fun handleOnCheckedChangeListener() {
    chipGroup.setOnCheckedChangeListener { group, checkedId ->
      for (index: Int in 0 until group.childCount) {
        group.getChipBy(index).apply {
          // With chip B checked, B becomes non-checkable and the others checkable, so tapping B
          // again cannot uncheck it.
          isCheckable = id != group.checkedChipId
          isChecked = id == group.checkedChipId
        }
      }

      // Null when nothing is checked, because checkedId is then View.NO_ID, so no id is reported.
      group.findViewById<Chip>(checkedId)?.let { chip ->
        onSelectedCategoryListener?.invoke((chip.tag as CategoryFilterUi).id)
      }
    }
  }

  private fun getAllCategoriesText() = context.getString(R.string.all_categories)

  /**
   * The cast assumes every child of the group is a Chip, which addCategoriesFilterUi ensures.
   */
  private fun ChipGroup.getChipBy(index: Int) = getChildAt(index) as Chip

  fun clear() {
    // The ChipGroup's own checked-change listener stays attached, but with no chips and no
    // callback it has nothing to report.
    onSelectedCategoryListener = null
    chipGroup.removeAllViews()
  }

  /**
   * Returns one Unit per child, so the list size equals the number of chips toggled.
   */
  fun enableOrDisable(enable: Boolean): List<Unit> = mutableListOf<Unit>().apply {
    for (index: Int in 0 until chipGroup.childCount) {
      chipGroup.getChildAt(index).isEnabled = enable
      add(Unit)
    }
  }

  companion object {
    /**
     * Chip stroke width is in pixels.
     */
    private const val CHIP_STROKE_WITH = 4.0f
    private const val PARENT_CATEGORY_POSITION = 0
  }
}
