/*
 * Hands a fragment its host activity's ViewModelStore, so ViewModels kept there outlive the
 * fragment and are shared with the activity.
 */
package mx.garsanex.search.products.algolia

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class ActivityStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
