/*
 * Renders cart line totals through getAmount and getAmountWithDiscount, using the amount string
 * and locale that cartConfigRules derives from a Configuration holding only a country code. Each
 * product has a single variant, so its price is that variant's amount.
 */
package mx.garsanex.storage.products

import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.core.configuration.Configuration
import mx.garsanex.internationalization.rules.cartConfigRules
import mx.garsanex.storage.products.domain.DiscountBundle
import mx.garsanex.storage.products.domain.LoyaltyDiscoveryBundle
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.Variant
import mx.garsanex.storage.products.domain.getAmount
import mx.garsanex.storage.products.domain.getAmountWithDiscount
import mx.garsanex.testing.app
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** A cart line's price as the cart and order screens write it, in the stored country's currency. */
@RunWith(AndroidJUnit4::class)
class ProductPriceTest {

    private fun product(quantity: Int, amount: Double) =
        Product(id = "", name = "", imageUrl = "", quantity = quantity, variants = listOf(Variant("v", "", "", false, amount)))

    private fun Product.shownIn(countryCode: String, withoutDiscount: Boolean = false): String {
        val rules = Configuration("", countryCode, "", "", "", "", "", "").cartConfigRules()
        return if (withoutDiscount) getAmountWithDiscount(app, rules.amountRes, rules.locale)
        else getAmount(app, rules.amountRes, rules.locale)
    }

    @Test
    fun linesArePricedByTheirPromotionAndWrittenInTheCountrysCurrency() {
        // Two units at 22.5 make 45, written with a dot for Mexico and with a comma and "R$" for
        // Brazil.
        assertEquals("$45.00", product(2, 22.5).shownIn("mx"))
        assertEquals("R$ 45,00", product(2, 22.5).shownIn("br"))

        // whole bundles at the bundle price, the rest at the variant's
        val bundle = product(7, 25.0).copy(discountBundle = DiscountBundle(20.0, "", 3, "3 x $60"))
        // Seven units with a three-unit bundle at 20: two whole bundles give 6 × 20 = 120, and the
        // one unit left costs 25, so 145.
        assertEquals("S/ 145.00", bundle.shownIn("pe"))
        // The withoutDiscount branch calls getAmountWithDiscount, which here gives 7 × 25 = 175.
        assertEquals("S/ 175.00", bundle.shownIn("pe", withoutDiscount = true))

        // the loyalty discovery price only up to its limit
        val discovery = product(5, 15.0).copy(loyaltyDiscoveryBundle = LoyaltyDiscoveryBundle(10.0, 2, true))
        // Two units at the discovery price of 10 and three at 15: 20 + 45 = 65.
        assertEquals("$65.00", discovery.shownIn("mx"))
    }
}
