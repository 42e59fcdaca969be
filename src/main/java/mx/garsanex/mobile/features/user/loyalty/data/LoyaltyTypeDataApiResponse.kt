/*
 * Holds one typed loyalty payload decoded with kotlinx.serialization, in which only `type` is
 * required and every other section may be absent.
 */
package mx.garsanex.mobile.features.user.loyalty.data

import kotlinx.serialization.Serializable
import mx.garsanex.mobile.features.product.data.ProductApiResponse

/**
 * Missing list fields default to empty lists, but an explicit JSON null still decodes to null
 * because the types are nullable, so readers must handle both cases.
 */
@Serializable
data class LoyaltyTypeDataApiResponse(
  val type: String,
  val loyalty: LoyaltyDataApiResponse? = null,
  val wallet: WalletDataApiResponse? = null,
  val steps: List<StepDataApiResponse>? = emptyList(),
  val banners: List<BannerApiResponse>? = emptyList(),
  val title: String? = null,
  val collectionId: String? = null,
  val products: List<ProductApiResponse>? = emptyList(),
  val benefits: List<BenefitDataApiResponse>? = emptyList(),
  val facts: List<FactApiResponse>? = emptyList(),
)
