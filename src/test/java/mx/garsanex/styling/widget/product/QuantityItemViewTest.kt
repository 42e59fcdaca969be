/*
 * Checks how QuantityItemView writes quantities for weight and unit variants, and how its buttons
 * bound the count in order-edit mode. Each stepper is built in cart mode with the short piece
 * string. Buttons are pressed with tap, so the view's own click handlers change the quantity and
 * call onQuantityListener.
 */
package mx.garsanex.styling.widget.product

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.styling.R
import mx.garsanex.styling.widget.product.QuantityItemView.Companion.ItemViewMode
import mx.garsanex.testing.app
import mx.garsanex.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The quantity stepper of the product cards, the cart and the order editor. */
@RunWith(AndroidJUnit4::class)
class QuantityItemViewTest {

    private fun stepper(weight: String, weightValue: Double = 0.0) =
        QuantityItemView(ContextThemeWrapper(app, R.style.AppTheme)).apply {
            this.weight = weight
            this.weightValue = weightValue
            cartMode = true
            variantPieceTypeShort = R.string.piece_short
        }

    private fun QuantityItemView.shown(id: Int): TextView = findViewById<TextView>(id)!!

    private fun QuantityItemView.button(id: Int): View = findViewById<View>(id)!!

    @Test
    fun quantitiesAreWrittenInTheVariantsUnit() {
        // a product sold by the kilo counts grams, and kilos past 999 g; pieces are the equivalence
        val kilo = stepper(WEIGHT_KILOGRAM, weightValue = 0.25)
        tap(kilo.button(R.id.more_green_button))
        // The first tap on the green button sets quantity 1, so 1 × 0.25 kg is written as 250
        // grams, with one piece as the equivalence.
        assertEquals("250 grams", kilo.shown(R.id.quantity_text_view).text.toString())
        assertEquals("1 pc", kilo.shown(R.id.weight_text_view).text.toString())
        repeat(3) { tap(kilo.button(R.id.more_button)) }
        // Three more taps make 4 × 0.25 = 1.0 kg, shown in kilos because the total passes 999 g.
        assertEquals("1.0 kg", kilo.shown(R.id.quantity_text_view).text.toString())
        assertEquals("4 pc", kilo.shown(R.id.weight_text_view).text.toString())

        // units have no equivalence
        val units = stepper(WEIGHT_UNIT)
        tap(units.button(R.id.more_green_button))
        tap(units.button(R.id.more_button))
        assertEquals("2 units", units.shown(R.id.quantity_text_view).text.toString())
        assertEquals(View.GONE, units.shown(R.id.weight_text_view).visibility)
    }

    @Test
    fun threeStepsOfThreeHundredGramsShowNineHundred() {
        // 3 × 0.3 × 1000 is 899.99… in floating point
        val kilo = stepper(WEIGHT_KILOGRAM, weightValue = 0.3).apply { quantity = 3 }
        // With the quantity set directly to 3 at 0.3 per step, the total must be rounded to 900,
        // not truncated to 899.
        assertEquals("900 grams", kilo.shown(R.id.quantity_text_view).text.toString())
    }

    @Test
    fun anEditedOrderStaysBetweenItsQuantityAndFifty() {
        val changes = mutableListOf<Pair<OperationAction, Int>>()
        val view = stepper(WEIGHT_UNIT).apply {
            itemViewMode = ItemViewMode.EDIT_ORDER
            initialValue = 2
            quantity = 2
            onQuantityListener = { action, quantity -> changes += action to quantity }
        }
        val less = view.button(R.id.less_button)
        // The less button starts disabled because the quantity equals initialValue. Tapping it
        // changes nothing and reports nothing.
        assertFalse(less.isEnabled)
        tap(less)
        assertEquals(2, view.quantity)

        tap(view.button(R.id.more_button))
        assertTrue(less.isEnabled)
        tap(less)
        // Setting the quantity directly reports no change. The first more tap then reaches 50, and
        // the second is refused without a report, as the list of changes shows.
        view.quantity = 49
        tap(view.button(R.id.more_button))
        tap(view.button(R.id.more_button))
        assertEquals(listOf(OperationAction.Add to 3, OperationAction.Subtract to 2, OperationAction.Add to 50), changes)

        // a shopper who is not signed in changes nothing
        view.onUserAuthenticatedListener = { false }
        tap(less)
        assertEquals(50, view.quantity)
    }
}
