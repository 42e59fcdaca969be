/*
 * Gson-mapped auxiliary price holding one nullable localized text value.
 */
package mx.garsanex.storage.products.data.model

import com.google.gson.annotations.SerializedName

data class AuxPriceApiResponse(
   @SerializedName("localized")
   val localized: String?
)
