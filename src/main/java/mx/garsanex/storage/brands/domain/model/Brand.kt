/*
 * Describes a brand by its id, name, image, url and banner.
 */
package mx.garsanex.storage.brands.domain.model

import mx.garsanex.core.extensions.empty

data class Brand(val id: String, val name:String, val image:String, val url:String, val banner:String) {
  companion object {
    /**
     * Builds a placeholder brand whose five fields all come from String.empty().
     */
    fun empty() : Brand {
      return Brand(String.empty(), String.empty(), String.empty(), String.empty(), String.empty())
    }
  }
}
