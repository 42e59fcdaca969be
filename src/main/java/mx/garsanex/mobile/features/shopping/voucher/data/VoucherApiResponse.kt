/*
 * Converts decoded voucher API responses into domain objects, replacing each missing field with an
 * empty string, UNKNOWN or orDefault(). One path takes a list of single-voucher responses and
 * builds a Voucher from its first entry. The other builds a VoucherList from a
 * VouchersApiResponse: it maps every coupon and passes the list-level userSegment into each
 * Voucher. Both paths resolve the voucher type through the same case-insensitive enum lookup.
 */
package mx.garsanex.mobile.features.shopping.voucher.data

import kotlinx.serialization.Serializable
import mx.garsanex.mobile.core.extensions.orDefault
import mx.garsanex.mobile.features.shopping.voucher.domain.Voucher
import mx.garsanex.mobile.features.shopping.voucher.domain.VoucherList
import mx.garsanex.mobile.features.shopping.voucher.domain.VoucherStatus
import mx.garsanex.mobile.features.shopping.voucher.domain.VoucherType

/**
 * Every property is nullable and defaults to null, so JSON that lacks a key still decodes; the
 * mapping functions below supply the fallbacks.
 */
@Serializable
data class VoucherApiResponse(
    val type: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val description: String? = null,
    val terms: String? = null,
    val image: String? = null,
    val code: String? = null,
    val detailsButton: VoucherButtonApiResponse? = null,
    val confirmButton: VoucherButtonApiResponse? = null,
    val userSegment: String? = null,
    val mov: Double? = null,
    val discountAmount: Double? = null,
    val discountType: String? = null
)

@Suppress("ComplexCondition")
internal fun List<VoucherApiResponse>.toVoucher(): Voucher {
    /**
     * Only the first element is mapped and the rest are ignored; an empty list makes first() throw
     * NoSuchElementException.
     */
    return first().toVoucher()
}

internal fun VouchersApiResponse.toVoucherList(): VoucherList {
    return VoucherList(
        sectionTitle = this.sectionTitle ?: "",
        sectionSubtitle = this.sectionSubtitle ?: "",
        vouchers = this.coupons?.toVouchers(this.userSegment.orEmpty()) ?: listOf(),
        voucherStatus = this.couponStatus.toVoucherStatus(),
        userSegment = this.userSegment.orEmpty()
    )
}

private fun List<CouponApiResponse>.toVouchers(userSegment: String): List<Voucher> {
    return map { it.toVoucher(userSegment) }
}

private fun CouponApiResponse.toVoucher(userSegment: String): Voucher {
    return Voucher(
        type = this.type?.getVoucherType() ?: VoucherType.UNKNOWN,
        headerTextColor = this.header?.textColor ?: "",
        backgroundColor = this.header?.backgroundColor ?: "",
        title = this.header?.title ?: "",
        subtitle = this.header?.subtitle ?: "",
        description = this.header?.description ?: "",
        expiration = this.header?.expiration ?: "",
        voucherName = this.header?.couponName ?: "",
        conditions = this.text ?: "",
        code = this.code ?: "",
        detailsButtonText = this.detailsButton?.text ?: "",
        detailsButtonURL = this.detailsButton?.url ?: "",
        confirmButtonText = this.confirmButton?.text ?: "",
        userSegment = userSegment,
        mov = this.mov.orDefault(),
        discountAmount = this.discountAmount.orDefault(),
        discountType = this.discountType.orEmpty()
    )
}

/**
 * The receiver may be null, in which case the message is empty and hasAnyGeneralCoupon comes from
 * orDefault().
 */
private fun VoucherStatusApiResponse?.toVoucherStatus(): VoucherStatus {
    return VoucherStatus(
        hasAnyGeneralCoupon = this?.hasAnyGeneralCoupon.orDefault(),
        message = this?.text ?: ""
    )
}

private fun VoucherApiResponse.toVoucher(): Voucher {
    return Voucher(
        type = this.type?.getVoucherType() ?: VoucherType.UNKNOWN,
        title = this.title ?: "",
        subtitle = this.subtitle ?: "",
        description = this.description ?: "",
        image = this.image ?: "",
        terms = this.terms ?: "",
        code = this.code ?: "",
        detailsButtonText = this.detailsButton?.text ?: "",
        detailsButtonURL = this.detailsButton?.url ?: "",
        confirmButtonText = this.confirmButton?.text ?: "",
        userSegment = this.userSegment ?: "",
        mov = this.mov.orDefault(),
        discountAmount = this.discountAmount.orDefault(),
        discountType = this.discountType.orEmpty()
    )
}

private fun String.getVoucherType(): VoucherType {
    return try {
        // Uppercasing lets a lowercase or mixed-case name match its constant; valueOf throws for
        // any other string, and that case falls back to UNKNOWN.
        VoucherType.valueOf(this.uppercase())
    } catch (ignored: IllegalArgumentException) {
        VoucherType.UNKNOWN
    }
}
