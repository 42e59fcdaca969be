/*
 * Adapts a per-item content-type function into an index-to-type function over a fixed list.
 */
package mx.garsanex.search.search.suggestions.preSearch

internal class PreSearchSuccessContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(i: Int): Any? {
        return contentType(items[i])
    }

}
