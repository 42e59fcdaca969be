/*
 * Configures the container activity through three overrides, giving it a fragment built from the
 * department and category ids in the launching intent.
 */
package mx.garsanex.search.categories.ui

import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.views.CompatFragActivity

/**
 * [CompatFragActivity] hosting a [CategoryTreeFragment].
 */
class CategoryTreeActivity: CompatFragActivity()
{
    override fun fragment(): CategoryTreeFragment
    {
        // Both getters re-read the intent extras "department_id" and "category_id" on every
        // access.
        return CategoryTreeFragment.newInstance(departmentId, categoryId)
    }

    /**
     * Typed as non-null String.
     */
    private val departmentId: String get()
        = intent.getString("department_id")

    private val categoryId: String get()
        = intent.getString("category_id")

    override fun containerId(): Int
    {
        // This id must belong to a view in the layout that layoutResId returns, because the
        // fragment is placed inside it.
        return mx.garsanex.styling.R.id.frame_container
    }

    override fun layoutResId(): Int
    {
        return mx.garsanex.styling.R.layout.activity_container
    }
}
