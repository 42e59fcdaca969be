/*
 * Returns the same fragment instance it was built with on every call.
 */
package mx.garsanex.search.products.legacy

import androidx.fragment.app.Fragment

internal class ViewModelsFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}
