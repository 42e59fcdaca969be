/*
 * Maps GraphQL voucher-wallet and user-coupon results into the app's Voucher, VoucherList and
 * VoucherStatus models. Nullable text becomes an empty string, and nullable amounts go through
 * orDefaultDouble. Each type string is resolved by getVoucherType, which falls back to UNKNOWN.
 * The wallet path reduces its list to a single voucher and prefers a COUPON. The coupon-list path
 * maps every coupon and passes the section's segment down to each one.
 */
package mx.garsanex.storage.voucher.data.datasource.remote

import java.util.Locale

import mx.garsanex.core.extensions.orDefaultDouble
import mx.garsanex.storage.voucher.FetchUserVouchersQuery
import mx.garsanex.storage.voucher.FetchVoucherWalletQuery
import mx.garsanex.storage.voucher.data.Voucher
import mx.garsanex.storage.voucher.data.VoucherList
import mx.garsanex.storage.voucher.data.VoucherStatus
import mx.garsanex.storage.voucher.data.VoucherType

/**
 * Returns null only for an empty list. For example, types [WALLET, COUPON, SEGMENT] yield the
 * COUPON, and [WALLET, SEGMENT] yield the WALLET.
 */
fun List<FetchVoucherWalletQuery.CouponsCouponWalletInfo>.toVoucher(): Voucher? {
    return this
        .map { it.toVoucher() }
        .firstCouponOrAny()
}

// We retrieve first value of VoucherType.COUPON or any
private fun List<Voucher>.firstCouponOrAny(): Voucher? {
    val coupon = firstOrNull { voucher -> voucher.type == VoucherType.COUPON }
    return coupon ?: firstOrNull()
}

private fun FetchVoucherWalletQuery.CouponsCouponWalletInfo.toVoucher(): Voucher {
    return Voucher(
        type = type.getVoucherType(),
        image = image.orEmpty(),
        detailsButtonText = detailsButton?.text.orEmpty(),
        detailsButtonURL = detailsButton?.url.orEmpty(),
        confirmButtonText = confirmButton?.text.orEmpty(),

        title = title,
        subtitle = subtitle,
        description = description,

        terms = terms,
        code = code,

        userSegment = userSegment.orEmpty(),
        mov = mov.orDefaultDouble(),
        discountAmount = discountAmount.orDefaultDouble(),
        discountType = discountType.orEmpty(),
    )
}

/**
 * The section's segment, or an empty string when it is null, is copied onto every voucher and also
 * kept as userSegment.
 */
fun FetchUserVouchersQuery.CouponsListCoupons.toVoucherList(): VoucherList {
    val userSegment = this.getUserSegment()
    return VoucherList(
        sectionTitle = sectionTitle.orEmpty(),
        sectionSubtitle = sectionSubtitle.orEmpty(),
        vouchers = coupons.toVouchers(userSegment),
        voucherStatus = couponStatus.toVoucherStatus(),
        userSegment = getUserSegment(),
    )
}

private fun FetchUserVouchersQuery.CouponsListCoupons.getUserSegment() = userSegment.orEmpty()

private fun List<FetchUserVouchersQuery.Coupon>.toVouchers(userSegment: String): List<Voucher> = map { coupon ->
    coupon.toVoucher(userSegment)
}

/**
 * Header title, subtitle and description default to empty strings. Colors, expiration, conditions,
 * code and couponName pass through unchanged.
 */
private fun FetchUserVouchersQuery.Coupon.toVoucher(userSegment: String): Voucher {
    return Voucher(
        // base
        type = type.getVoucherType(),

        // header
        headerTextColor = header.textColor,
        backgroundColor = header.backgroundColor,
        title = header.title.orEmpty(),
        subtitle = header.subtitle.orEmpty(),
        description = header.description.orEmpty(),
        expiration = header.expiration,

        conditions = text,

        // button
        detailsButtonText = detailsButton?.text.orEmpty(),
        detailsButtonURL = detailsButton?.url.orEmpty(),
        confirmButtonText = confirmButton?.text.orEmpty(),

        // footer
        code = code,
        voucherName = header.couponName,
        userSegment = userSegment,
        mov = mov.orDefaultDouble(),
        discountAmount = discountAmount.orDefaultDouble(),
        discountType = discountType.orEmpty(),
    )
}

fun String.getVoucherType(): VoucherType {
    return try {
        // Matching ignores case, so "new_user" gives NEW_USER. Locale.ROOT keeps the uppercasing
        // the same under any device locale, such as Turkish, where "i" would otherwise uppercase
        // to a dotted capital.
        VoucherType.valueOf(uppercase(Locale.ROOT))
    } catch (illegalArgumentException: IllegalArgumentException) {
        VoucherType.UNKNOWN
    }
}

/**
 * The status text is stored as message, and hasAnyGeneralCoupon is copied as is.
 */
private fun FetchUserVouchersQuery.CouponStatus.toVoucherStatus() = VoucherStatus(
    hasAnyGeneralCoupon = hasAnyGeneralCoupon,
    message = text,
)
