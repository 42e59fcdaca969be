/*
 * Sample strings for the ExpandingText preview: a long paragraph that overflows two lines, plus
 * the labels for expanding and collapsing the text.
 */
package mx.garsanex.compose.expandingText

internal const val ANY_LONG_TEXT = "La manga palmer se encuentra en tiendas de frutas, ya que el hueso es más " +
      "pequeño y la pulpa más abundante en comparación con otras variedades. Además, es rica en vitaminas y " +
      "tiene un sabor dulce y agradable. Es ideal para consumirla fresca, en jugos, ensaladas o incluso en " +
      "recetas de repostería. ¡Prueba esta deliciosa fruta tropical hoy mismo!"
internal const val DETAIL_TEXT = "Detalles"
internal const val SHOW_MORE_TEXT = "Ver más"
internal const val SHOW_UNLESS_TEXT = "Ver menos"
