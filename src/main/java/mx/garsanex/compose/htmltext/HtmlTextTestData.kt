/*
 * Holds a short bold HTML sample that the HtmlText preview renders.
 */
package mx.garsanex.compose.htmltext

const val ANY_HTML_TEXT = "<b>Hola, Bienvenido a Mercado</b>"
