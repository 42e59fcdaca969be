/*
 * Supplies the fragment given at construction, the same instance on each call.
 */
package mx.garsanex.shopping.confirmation

import androidx.fragment.app.Fragment

internal class ConfirmationOrderFragmentOwnerProvider(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
