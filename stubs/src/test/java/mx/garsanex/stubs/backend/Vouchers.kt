// Part of the stand-in backend: vouchers, the home voucher popup and a checkout's voucher list.
package mx.garsanex.stubs.backend

import kotlinx.serialization.json.JsonObject

private fun coupon(voucher: JsonObject) = obj(
    "type" to voucher.str("type"), "code" to voucher.str("code"), "text" to voucher.str("terms"),
    "header" to obj("backgroundColor" to "#FFF4CC", "textColor" to "#333333", "title" to voucher.str("title"),
        "subtitle" to voucher.str("subtitle"), "description" to voucher.str("description"),
        "expiration" to "Vence el ${voucher.str("expiration")}", "couponName" to voucher.str("code")),
    "detailsButton" to obj("text" to "Ver detalles", "url" to voucher.str("termsUrl")), "confirmButton" to obj("text" to "Aplicar"),
    "mov" to voucher.num("mov"), "discountAmount" to voucher.num("discountAmount"), "discountType" to voucher.str("discountType"),
)

/** The vouchers [user] holds: those data gives them, and the first-order ones while they have no order. */
internal fun StubBackend.vouchersOf(user: Shop.User?) = shop.vouchers.filter { voucher ->
    user != null && (user.id in voucher.strings("users") || voucher.bool("firstOrder") && shop.orders.none { it.userId == user.id })
}

private fun StubBackend.couponList(user: Shop.User?) = vouchersOf(user).let { vouchers ->
    obj(
        "sectionTitle" to "Tus cupones", "sectionSubtitle" to "Aplica uno a tu compra", "userSegment" to "general",
        "coupons" to vouchers.map { coupon(it) },
        "couponStatus" to obj("hasAnyGeneralCoupon" to vouchers.any { it.str("type") == "GENERAL" }, "text" to ""),
    )
}

internal fun StubBackend.installVouchers() {
    rest("GET", "coupons-service/v1/coupon/bottomsheet") { call ->
        ok(json(vouchersOf(shop.user(call)).take(1).map { voucher ->
            obj("type" to voucher.str("type"), "title" to voucher.str("title"), "subtitle" to voucher.str("subtitle"),
                "description" to voucher.str("description"), "terms" to voucher.str("terms"), "image" to image("vouchers", voucher.str("code")),
                "code" to voucher.str("code"), "detailsButton" to obj("text" to "Ver detalles", "url" to voucher.str("termsUrl")),
                "confirmButton" to obj("text" to "Guardar cupón"), "userSegment" to "general", "mov" to voucher.num("mov"),
                "discountAmount" to voucher.num("discountAmount"), "discountType" to voucher.str("discountType"))
        }))
    }
    rest("GET", "coupons-service/v1/coupons/list") { call -> ok(couponList(shop.user(call))) }
    graphql("fetchUserVouchers") { call, _ -> obj("couponsListCoupons" to couponList(shop.user(call))) }
}
