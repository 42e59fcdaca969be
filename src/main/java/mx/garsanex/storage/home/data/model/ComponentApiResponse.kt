package mx.garsanex.storage.home.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import mx.garsanex.mobile.features.product.data.ProductApiResponse
import mx.garsanex.mobile.features.product.data.TrackingApiResponse

/**
 * Consolidated data model to decode the component JSON object.
 * Nullable or defaulted fields to handle all possibly missing JSON fields across possible types.
 */
@Serializable
data class ComponentApiResponse(
    val type: String? = null,

    // Main (title OR background)
    val title: String? = null,
    val subtitle: String? = null,
    val icon: String? = null,
    @SerialName("ctaIcon")
    val arrow: String? = null,
    val tracking: TrackingApiResponse? = null,
    // Background
    val sectionBackground: String? = null,

    // Animation Background
    @SerialName("transitionDuration")
    val duration: Int? = null,

    // Collection
    val collectionId: String? = null,

    // Deeplink redirection OR Animation Background
    @SerialName("url")
    val deeplink: String? = null,

    // Banner (main info OR main mobile banner OR ranchos class banner)
    val banner: String? = null,

    // Loyalty class components
    val header: HeaderApiResponse? = null,
    val isLoyalty: Boolean? = null,
    val status: String? = null,

    // Rancho class components
    val brands: List<BrandApiResponse>? = null,
    val banners: List<BannerApiResponse>? = null,

    // Configurable lists
    @SerialName("httpMethod")
    val fetchMethod: String? = null,
    @SerialName("enabled")
    val fetchEnabled: Boolean? = null,
    val products: List<ProductApiResponse> = emptyList(),

    @SerialName("path")
    val fetchPath: String? = null,
    val categories: List<CategoryApiResponse> = emptyList(),

    // User Bar Component
    val userBar: UserBarApiResponse? = null
)
