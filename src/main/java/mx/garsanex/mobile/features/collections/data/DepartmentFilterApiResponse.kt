/*
 * Decodes one department filter with its display, path, selection and color fields.
 */
package mx.garsanex.mobile.features.collections.data

import kotlinx.serialization.Serializable

/**
 * Only background may be absent, becoming null.
 */
@Serializable
data class DepartmentFilterApiResponse(
    val id: Int,
    val title: String,
    val path: String,
    val image: String,
    val isSelected: Boolean,
    val background: String? = null,
    val fontColor: String
)
