/*
 * Dagger component that injects WebViewActivity from two instances bound at build time, a
 * WebViewContext and a WebViewPresenter. It declares no dependencies or modules, so both builder
 * methods must be called before build.
 */
package mx.garsanex.webviewmodule.di

import dagger.BindsInstance
import dagger.Component

import mx.garsanex.webviewmodule.shared.WebViewPresenter
import mx.garsanex.webviewmodule.ui.WebViewActivity
import mx.garsanex.webviewmodule.ui.models.WebViewContext

@Component(
  dependencies = []
)
interface WebViewModuleComponent {

  fun inject(activity: WebViewActivity)

  @Component.Builder
  interface Builder {
    fun build(): WebViewModuleComponent

    @BindsInstance
    fun webViewContext(webViewContext: WebViewContext): Builder

    @BindsInstance
    fun webViewPresenter(webViewPresenter: WebViewPresenter): Builder
  }
}
