// Part of the stand-in backend: vouchers, the home voucher popup and a checkout's voucher list.
package mx.garsanex.stubs.backend

import kotlinx.serialization.json.JsonObject

private fun coupon(voucher: JsonObject) = obj(
    "type" to voucher.str("type"), "code" to voucher.str("code"), "text" to voucher.str("terms"),
    "header" to obj("backgroundColor" to "#FFF4CC", "textColor" to "#333333", "title" to voucher.str("title"),
        "subtitle" to voucher.str("subtitle"), "description" to voucher.str("description"),
        "expiration" to "Vence el ${voucher.str("expiration")}", "couponName" to voucher.str("code")),
    "detailsButton" to obj("text" to "Ver detalles", "url" to ""), "confirmButton" to obj("text" to "Aplicar"),
    "mov" to voucher.num("mov"), "discountAmount" to voucher.num("discountAmount"), "discountType" to voucher.str("discountType"),
)

private fun StubBackend.couponList() = obj(
    "sectionTitle" to "Tus cupones", "sectionSubtitle" to "Aplica uno a tu compra", "userSegment" to "general",
    "coupons" to shop.vouchers.map { coupon(it) },
    "couponStatus" to obj("hasAnyGeneralCoupon" to shop.vouchers.any { it.str("type") == "GENERAL" }, "text" to ""),
)

internal fun StubBackend.installVouchers() {
    rest("GET", "coupons-service/v1/coupon/bottomsheet") {
        ok(json(shop.vouchers.take(1).map { voucher ->
            obj("type" to voucher.str("type"), "title" to voucher.str("title"), "subtitle" to voucher.str("subtitle"),
                "description" to voucher.str("description"), "terms" to voucher.str("terms"), "image" to image("vouchers", voucher.str("code")),
                "code" to voucher.str("code"), "detailsButton" to obj("text" to "Ver detalles", "url" to ""),
                "confirmButton" to obj("text" to "Guardar cupón"), "userSegment" to "general", "mov" to voucher.num("mov"),
                "discountAmount" to voucher.num("discountAmount"), "discountType" to voucher.str("discountType"))
        }))
    }
    rest("GET", "coupons-service/v1/coupons/list") { ok(couponList()) }
    graphql("fetchUserVouchers") { _, _ -> obj("couponsListCoupons" to couponList()) }
}
