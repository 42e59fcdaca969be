/*
 * Keeps a cart item, three flags, a slot function, three callbacks, a modifier and two integers so
 * the same call can be repeated later as a Compose-style function taking a composer and an
 * integer.
 */
package mx.garsanex.android.cart

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Restart lambda that re-invokes the cart item composable with its captured arguments
class CartItemKtExternalSyntheticLambda9(val cartItem: CartItemUi, val flag: Boolean, val secondFlag: Boolean, val composable: Function3<*, *, *, *>, val callback: Function1<*, *>, val secondCallback: Function1<*, *>, val thirdCallback: Function1<*, *>, val modifier: Modifier, val thirdFlag: Boolean, val changed: Int, val defaults: Int) : Function2<Composer, Int, Unit> {
    /**
     * The Compose runtime supplies the composer and integer at call time; they go after all the
     * stored values.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Several stored values share a type, three Booleans and three one-argument callbacks, so
        // swapping any two would still compile but pass them to the wrong parameter.
        return cartItemWrapperTooltipStaticLambda(this.cartItem, this.flag, this.secondFlag, this.composable, this.callback, this.secondCallback, this.thirdCallback, this.modifier, this.thirdFlag, this.changed, this.defaults, composer, force)
    }
}
