/*
 * Serializable holder of unit-of-measure fields, with a nested approximated-unit object.
 */
package mx.garsanex.mobile.features.product.data

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization can decode input that lacks any of
 * these keys without failing.
 */
@Serializable
data class UnitOfMeasureApiResponse(
val id: String? = null,
val name: String? = null,
val value: String? = null,
val isWeight: Boolean? = null,
val acron: String? = null,
val pluralAcron: String? = null,
val button: ApproximatedUnitOfMeasureApiResponse? = null
)
