/*
 * Models a category that can hold child categories, so categories form a tree of any depth.
 */
package mx.garsanex.storage.categories.domain.model

import mx.garsanex.core.extensions.empty

data class Category(val id:String,
                    val name:String,
                    val backgroundImage: String = String.empty(),
                    val recommendImage: String = String.empty(),
                    val childCategories: List<Category> = emptyList()) {
  companion object {
    fun empty() : Category {
      // The placeholder category takes String.empty() for its four string fields and has no
      // children, so any walk down childCategories stops here.
      return Category(String.empty(), String.empty(), String.empty(), childCategories = emptyList())
    }
  }
}
