package mx.garsanex.styling.extension

import android.text.Layout
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.StaticLayout
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import mx.garsanex.core.extensions.default_
import mx.garsanex.styling.R

const val MIN_LINES_DESCRIPTION_PRODUCT = 4
const val NUM_LINK_SPANNABLE = 12

/**
 * Función de extensión para truncar un texto de un TextView a un número específico de líneas.
 *
 * Si el texto excede el número máximo de líneas, se truncará y se agregará la cadena
 * R.string.ellipsis al final. Si el texto no excede el número máximo, se devolverá el texto original.
 *
 * @param maxLines El número máximo de líneas que se desean mostrar.
 * @param originalText El texto original que se desea truncar.
 * @return Un objeto Spanned que contiene el texto truncado.
 */
fun TextView.truncateTextToMaxLines(maxLines: Int, originalText: Spanned): Spanned {

    // Resolved from the view's context, so the ellipsis follows the app's localized resources.
    val ellipsis = this.context.getString(R.string.ellipsis)

    // Crear el StaticLayout para medir el texto
    val textLayout = createTextLayout(originalText)

    // Obtener el texto truncado o el texto original si no necesita truncarse
    return createSpannedString(textLayout, ellipsis, maxLines, originalText)
}

/**
 * Crea un StaticLayout para medir el texto en el TextView.
 *
 * @param text El texto original que se desea medir.
 * @return Un objeto StaticLayout que contiene el texto medido.
 */
fun TextView.createTextLayout(text: Spanned): StaticLayout {
    return buildStaticLayout(this, text)
}

/**
 * Construye un StaticLayout utilizando el StaticLayout.Builder (API 23+).
 *
 * @param textView El TextView que contiene el texto.
 * @param text El texto original que se desea medir.
 * @return Un objeto StaticLayout que contiene el texto medido.
 */
private fun buildStaticLayout(textView: TextView, text: Spanned): StaticLayout {
    return StaticLayout.Builder
        .obtain(
            text,
            Int.default_(),
            text.length,
            textView.paint,
            textView.width - textView.paddingLeft - textView.paddingRight
        )
        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .setLineSpacing(textView.lineSpacingMultiplier, textView.lineSpacingExtra)
        .setIncludePad(textView.includeFontPadding)
        .build()
}

/**
 * Construye un StaticLayout utilizando el constructor obsoleto (para API < 23).
 *
 * @param text El texto original que se desea medir.
 * @return Un objeto StaticLayout que contiene el texto medido.
 */
private fun TextView.buildStaticLayoutLegacy(text: Spanned): StaticLayout {
    @Suppress("DEPRECATION")
    return StaticLayout(
        /* source = */ text,
        /* paint = */ paint,
        /* width = */ width - paddingLeft - paddingRight,
        /* align = */ Layout.Alignment.ALIGN_NORMAL,
        /* spacingmult = */ this.lineSpacingMultiplier,
        /* spacingadd = */ this.lineSpacingExtra,
        /* includepad = */ this.includeFontPadding
    )
}

/**
 * Crea la cadena de texto final que incluye el texto truncado y la cadena de elipsis.
 *
 * @param textLayout El StaticLayout que contiene las métricas del texto medido.
 * @param ellipsis La cadena de texto que se agregará al final del texto truncado.
 * @param maxLines El número máximo de líneas que se desean mostrar.
 * @param originalText El texto original que se desea truncar.
 * @return Un objeto Spanned que contiene el texto truncado.
 */
fun TextView.createSpannedString(
    textLayout: StaticLayout,
    ellipsis: String,
    maxLines: Int,
    originalText: Spanned
): Spanned {
    // Si no es necesario truncar, retornar el texto original
    if (textLayout.lineCount <= maxLines) {
        // Returns an immutable SpannedString even when nothing is cut, so both branches give
        // callers the same type.
        return SpannedString(originalText)
    }

    // Obtener la posición del final de la línea
    val endOfLine = textLayout.getLineEnd(maxLines - 1)

    // Extraer el texto truncado hasta el final de la línea
    val truncatedText = originalText
        .take((endOfLine - NUM_LINK_SPANNABLE).coerceAtLeast(0))
        .dropLast(ellipsis.length)

    // Crear el texto final con la elipsis
    val finalText = truncatedText.toString() + ellipsis

    // Crear un SpannableString para aplicar estilos al texto
    val spannableString = SpannableString(finalText)

    return SpannedString(spannableString)
}

/**
 * Asigna acciones de clic a partir de un diccionario de pares (clave, valor),
 * donde cada clave es una parte del texto a convertir en clickable.
 *
 * Ejemplo: onClickListenerTextView("Ingresar" to View.OnClickListener { ... }, "Recargar" to View.OnClickListener { ... })
 */
fun TextView.onClickListenerTextView(vararg text: Pair<String, View.OnClickListener>) {
    val spannable = SpannableString(this.text)
    // Starts at -1 so the first search begins at index 0.
    var startIndexOfLink = -1

    // Keys must appear in the text in the same order as the pairs; a key not found after the
    // previous match yields -1, which setSpan rejects.
    text.forEach {
        val clickableSpan = getClickableSpan(it)
        // Cada búsqueda continúa después de la coincidencia anterior
        startIndexOfLink = this.text.toString().indexOf(
            it.first,
            startIndexOfLink + 1
        )
        spannable.setSpan(
            clickableSpan,
            startIndexOfLink,
            startIndexOfLink + it.first.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // Without LinkMovementMethod the ClickableSpans never receive touch events.
    this.movementMethod = LinkMovementMethod.getInstance()
    // SPANNABLE keeps the stored text Spannable, which the cast in getClickableSpan relies on.
    this.setText(
        spannable,
        TextView.BufferType.SPANNABLE
    )
}

/**
 * Crea un ClickableSpan que limpia la selección y delega el clic al listener del par.
 */
private fun getClickableSpan(txt: Pair<String, View.OnClickListener>): ClickableSpan {
    return object : ClickableSpan() {
        override fun onClick(view: View) {
            // Collapses the selection that LinkMovementMethod leaves on the tapped link, then
            // redraws before calling the listener.
            Selection.setSelection((view as TextView).text as Spannable, Int.default_())
            view.invalidate()
            txt.second.onClick(view)
        }
    }
}
