/*
 * Shows rows whose items are each a List<CategoryUi>, inflated from ItemHomeBinding and each bound
 * to one shared nested CategoriesAdapter.
 */
package mx.garsanex.styling.widget.categories

import android.view.ViewGroup
import mx.garsanex.styling.databinding.ItemHomeBinding
import mx.garsanex.styling.extension.layoutInflater
import mx.garsanex.styling.widget.RecyclerAdapter

class CategoriesSuggestionsAdapter : RecyclerAdapter<List<CategoryUi>, CategoriesViewHolder>() {

  var onCategoryListener: ((CategoryUi) -> Unit)? = null

  // region Properties
  private val categoriesAdapter: CategoriesAdapter by lazy { CategoriesAdapter() }
  // endregion

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesViewHolder {
    val inflater = parent.layoutInflater
    return ItemHomeBinding.inflate(inflater, parent, false)
        .let {
          // The listener is read when the holder is built, so assign it before rows are first
          // created.
          CategoriesViewHolder(it, onCategoryListener)
        }
  }

  override fun onBindViewHolder(holder: CategoriesViewHolder, position: Int) {
    item(position)?.let { holder.bind(categoriesAdapter, it) }
  }

}
