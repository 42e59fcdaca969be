/*
 * Immutable value holding the display and discount data of one voucher.
 */
package mx.garsanex.mobile.features.shopping.voucher.domain

import mx.garsanex.mobile.core.extensions.empty

/**
 * Styling and optional text fields default to an empty string, while type, title, subtitle,
 * description, code, the button fields, mov and the discount fields must always be given.
 */
data class Voucher(
    val type: VoucherType,
    val headerTextColor: String = String.empty(),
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
    val detailsButtonText: String,
    val detailsButtonURL: String,
    val confirmButtonText: String,
    val userSegment: String = String.empty(),
    val mov: Double,
    val discountAmount: Double,
    val discountType: String
)
