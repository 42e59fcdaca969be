/*
 * Draws a cart icon with a numeric badge over it, and makes the whole box clickable by passing a
 * click lambda to noInteractionSource. The badge content is composed only when isGreaterZero holds
 * for the quantity. Otherwise BadgedBox shows the icon alone. The preview renders one instance
 * inside JustoTheme, with a toast as the click action.
 */
package mx.garsanex.compose.badge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.PlatformTextStyle

import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.error
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.space16
import mx.garsanex.compose.space2
import mx.garsanex.compose.space4
import mx.garsanex.compose.noInteractionSource
import mx.garsanex.compose.iconDrawable.IconDrawable
import mx.garsanex.core.extensions.isGreaterZero
import mx.garsanex.core.extensions.one
import mx.garsanex.styling.R
import mx.garsanex.styling.extension.toast

@Composable
fun CartBadge(
   cartQuantity : Int,
   onCartListener : () -> Unit,
   modifier : Modifier = Modifier
) {
   // Keying remember on onCartListener keeps the same wrapper lambda across recompositions and
   // rebuilds it only when a different listener arrives.
   val onClick = remember(onCartListener) {{ onCartListener() }}
   BadgedBox(
      modifier = modifier
         .padding(start = space2)
         .noInteractionSource(onClick) ,
      badge = {
         if(cartQuantity.isGreaterZero()){
            Badge(containerColor = error) {
               // The count is drawn as plain decimal text, so a quantity of 12 shows "12". The
               // copied style turns on includeFontPadding for this text.
               Text(
                  modifier = Modifier
                     .align(Alignment.CenterVertically),
                  text = cartQuantity.toString(),
                  color = neutral00,
                  style = MaterialTheme.typography.bodySmall.copy(platformStyle = PlatformTextStyle(includeFontPadding = true))
               )
            }
         }
      }
   ){
      IconDrawable(
         iconRes = R.drawable.ic_cart_badge,
         modifier = Modifier.padding(vertical = space4)
      )
   }
}

@WhiteBackgroundPreview
@Composable
fun CartBadgePreview() {
   val context = LocalContext.current
   JustoTheme {
      Row(
         modifier = Modifier
            .padding(space16),
         horizontalArrangement = Arrangement.Start,
         verticalAlignment = Alignment.Top
      ) {
         // The toast lambda is remembered per Context, so it is rebuilt only if LocalContext
         // changes.
         CartBadge(Int.one(), remember(context){{ context.toast("Cart clicked") }})
      }
   }
}
