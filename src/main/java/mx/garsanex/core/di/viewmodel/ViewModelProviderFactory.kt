package mx.garsanex.core.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * Creates the one ViewModel type its Provider gives, whatever class the ViewModelProvider asks for.
 */
class ViewModelProviderFactory<VM : ViewModel> @Inject constructor(
    private val provider: Provider<VM>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = provider.get() as T
}
