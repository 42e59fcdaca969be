package mx.garsanex.storage.voucher.data

import mx.garsanex.core.extensions.empty

/**
 * Optional fields default to empty strings, never null, so check for empty before showing them.
 */
data class Voucher(
    val type: VoucherType,
    val headerTextColor : String = String.empty(),
    val backgroundColor: String = String.empty(),
    val title: String,
    val subtitle: String,
    val description: String,
    val expiration: String = String.empty(),
    val conditions: String = String.empty(),
    val image: String = String.empty(),
    val terms: String = String.empty(),
    val code: String,
    val voucherName: String = String.empty(),
    /**
     * Texto para el botón de ver detalles
     */
    val detailsButtonText: String,
    /**
     * URL para el botón de ver detalles
     */
    val detailsButtonURL: String,
    /**
     * Texto para el botón de confirmar
     */
    val confirmButtonText: String,
    val userSegment: String = String.empty(),
    val mov: Double,
    val discountAmount: Double,
    /**
     * Tipo de monto de descuento a aplicar
     */
    val discountType: String
)
