/*
 * Models the JSON payload for a user bar: titles, colors, icon, url, and nested referral and
 * tracking objects, with five wire keys renamed through SerialName.
 */
package mx.garsanex.storage.home.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import mx.garsanex.mobile.features.product.data.TrackingApiResponse

/**
 * Every property is nullable and defaults to null, so missing keys decode as null and an empty
 * JSON object yields an all-null instance.
 */
@Serializable
data class UserBarApiResponse(
    @SerialName("firstTitle") val title: String? = null,
    @SerialName("secondTitle") val subTitle: String? = null,
    @SerialName("firstTitleColor") val titleColor: String? = null,
    @SerialName("secondTitleColor") val subTitleColor: String? = null,
    @SerialName("backgroundIconColor") val iconColor: String? = null,
    val icon: String? = null,
    val url: String? = null,
    val referralInfo: ReferralInfoApiResponse? = null,
    val referralSettings: ReferralSettingsApiResponse? = null,
    val tracking: TrackingApiResponse? = null,
)
