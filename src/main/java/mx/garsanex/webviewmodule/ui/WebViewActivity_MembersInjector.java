/*
 * Fills the webViewPresenter and webViewContext fields of a WebViewActivity. The injectMembers
 * path resolves both values from providers at injection time. The static helpers assign values the
 * caller already has, and the web view component calls those helpers. Each helper writes the
 * activity's field directly, so those fields must be accessible from this package.
 */
package mx.garsanex.webviewmodule.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.webviewmodule.shared.WebViewPresenter;
import mx.garsanex.webviewmodule.ui.models.WebViewContext;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<WebViewPresenter> webViewPresenterProvider;

  private final Provider<WebViewContext> webViewContextProvider;

  public WebViewActivity_MembersInjector(Provider<WebViewPresenter> webViewPresenterProvider,
      Provider<WebViewContext> webViewContextProvider) {
    this.webViewPresenterProvider = webViewPresenterProvider;
    this.webViewContextProvider = webViewContextProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<WebViewPresenter> webViewPresenterProvider,
      Provider<WebViewContext> webViewContextProvider) {
    return new WebViewActivity_MembersInjector(webViewPresenterProvider, webViewContextProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // The presenter is assigned before the context. Both are fetched again on each injection, so
    // injecting the same activity twice may replace its fields with different objects.
    injectWebViewPresenter(instance, webViewPresenterProvider.get());
    injectWebViewContext(instance, webViewContextProvider.get());
  }

  public static void injectWebViewPresenter(WebViewActivity instance,
      WebViewPresenter webViewPresenter) {
    instance.webViewPresenter = webViewPresenter;
  }

  public static void injectWebViewContext(WebViewActivity instance,
      WebViewContext webViewContext) {
    instance.webViewContext = webViewContext;
  }
}
