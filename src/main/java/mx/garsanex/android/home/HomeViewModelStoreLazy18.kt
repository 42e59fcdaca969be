/*
 * Returns the view-model store of a lazily resolved owner. The first call resolves the owner, and
 * later calls reuse it.
 */
package mx.garsanex.android.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

@Suppress("unused")
internal class HomeViewModelStoreLazy18(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
