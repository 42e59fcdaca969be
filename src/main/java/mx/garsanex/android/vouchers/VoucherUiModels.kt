/*
 * Maps domain voucher data into UI models. Each voucher becomes a card that is marked applied when
 * its code equals the stored code passed down through toVoucherListUi. A notification's type
 * chooses its icon and color resource, and a coupon failure becomes an error notification.
 */
package mx.garsanex.android.vouchers

import com.instabug.all.R
import mx.garsanex.core.extensions.empty
import mx.garsanex.mobile.features.shopping.voucher.domain.Voucher
import mx.garsanex.mobile.features.shopping.voucher.domain.VoucherList
import mx.garsanex.storage.checkout.domain.NotificationType
import mx.garsanex.storage.checkout.domain.VoucherNotification
import mx.garsanex.storage.checkout.exception.CouponNotAppliedException
import mx.garsanex.styling.widget.vouchers.VoucherStateUi

/**
 * Section fields are copied unchanged; only the vouchers are transformed, with storedCode passed
 * to each card.
 */
internal fun VoucherList.toVoucherListUi(
    storedCode: String,
) =
    VoucherListUi(
        sectionTitle = sectionTitle,
        sectionSubtitle = sectionSubtitle,
        voucherCardUiList = vouchers.toVoucherCardUiList(storedCode),
        voucherStatus = voucherStatus,
        userSegment = userSegment,
    )

private fun List<Voucher>.toVoucherCardUiList(
    storedCode: String,
): List<VoucherCardUi> = map { voucher ->
    voucher.toVoucherCardUi(storedCode)
}

/**
 * isApplied is an exact, case-sensitive match: stored "ABC" against a code "abc" gives false.
 */
private fun Voucher.toVoucherCardUi(
    storedCode: String,
) = VoucherCardUi(
    title = title,
    subtitle = subtitle,
    description = description,
    expiration = expiration,
    code = code,
    voucherName = voucherName,
    conditions = conditions,
    terms = terms,
    type = type.name.lowercase(),
    headerTextColor = headerTextColor,
    backgroundColor = backgroundColor,
    detailsButtonText = detailsButtonText,
    detailsButtonUrl = detailsButtonURL,
    confirmButtonText = confirmButtonText,
    isApplied = storedCode == code,
    userSegment = userSegment,
    mov = mov,
    discountAmount = discountAmount,
    discountType = discountType,
)

/**
 * The icon and color both come from the notification type; the body becomes the message and the
 * title is not used.
 */
internal fun VoucherNotification.toVoucherStateUi() =
    VoucherStateUi(
        icon = this.notificationType.getIcon(),
        message = this.body,
        color = this.notificationType.getColor(),
    )

/**
 * Only ERROR gets an icon; every other type yields null.
 */
private fun NotificationType.getIcon(): Int? =
    when (this) {
        NotificationType.ERROR -> R.drawable.ic_info
        else -> null
    }

/**
 * Any type other than INFO or ERROR falls back to the text-on-background color.
 */
private fun NotificationType.getColor(): Int =
    when (this) {
        NotificationType.INFO -> R.color.gray600
        NotificationType.ERROR -> mx.garsanex.styling.R.color.red_offer
        else -> R.color.textOnBackground
    }

/**
 * Always produces an ERROR notification with empty colors.
 */
internal fun CouponNotAppliedException.toVoucherNotification() =
    VoucherNotification(
        notificationType = NotificationType.ERROR,
        title = this.title,
        body = this.body,
        backgroundColor = String.empty(),
        textColor = String.empty(),
    )
