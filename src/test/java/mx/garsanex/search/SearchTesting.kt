package mx.garsanex.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** The view model [owner] already made (its `by viewModels` delegate), without making a new one. */
inline fun <reified T : ViewModel> ViewModelStoreOwner.screenModel(): T =
    ViewModelProvider(this, object : ViewModelProvider.Factory {})[T::class.java]
