/*
 * Returns the host activity's ViewModelStore on each call and throws if the fragment is
 * unattached.
 */
package mx.garsanex.search.products.legacy

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreProvider2(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override operator fun invoke() = fragment.requireActivity().viewModelStore

}
