/*
 * Assembles the web view component from two objects supplied by the caller, a WebViewPresenter and
 * a WebViewContext, and uses them to fill the matching fields of a WebViewActivity. Callers obtain
 * a builder, set both values, then call build(). The component keeps those exact instances and
 * passes the same pair to every activity it injects.
 */
package mx.garsanex.webviewmodule.di;

import dagger.internal.Preconditions;

import mx.garsanex.webviewmodule.shared.WebViewPresenter;
import mx.garsanex.webviewmodule.ui.WebViewActivity;
import mx.garsanex.webviewmodule.ui.WebViewActivity_MembersInjector;
import mx.garsanex.webviewmodule.ui.models.WebViewContext;

public final class DaggerWebViewModuleComponent {
  private DaggerWebViewModuleComponent() {
  }

  public static WebViewModuleComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements WebViewModuleComponent.Builder {
    private WebViewPresenter webViewPresenter;

    private WebViewContext webViewContext;

    @Override
    public Builder webViewPresenter(WebViewPresenter webViewPresenter) {
      // Null is rejected when the value is set, so a missing presenter is reported where it was
      // passed rather than later at injection.
      this.webViewPresenter = Preconditions.checkNotNull(webViewPresenter);
      return this;
    }

    @Override
    public Builder webViewContext(WebViewContext webViewContext) {
      this.webViewContext = Preconditions.checkNotNull(webViewContext);
      return this;
    }

    @Override
    public WebViewModuleComponent build() {
      // Both values are required, so build() throws and names the missing type if either setter
      // was never called.
      Preconditions.checkBuilderRequirement(webViewPresenter, WebViewPresenter.class);
      Preconditions.checkBuilderRequirement(webViewContext, WebViewContext.class);
      return new WebViewModuleComponentImpl(webViewPresenter, webViewContext);
    }
  }

  private static final class WebViewModuleComponentImpl implements WebViewModuleComponent {
    private final WebViewModuleComponentImpl webViewModuleComponentImpl = this;

    private final WebViewPresenter webViewPresenter;

    private final WebViewContext webViewContext;

    private WebViewModuleComponentImpl(WebViewPresenter webViewPresenterParam,
        WebViewContext webViewContextParam) {

      this.webViewPresenter = webViewPresenterParam;
      this.webViewContext = webViewContextParam;
    }

    @Override
    public void inject(WebViewActivity webViewActivity) {
      injectWebViewActivity(webViewActivity);
    }

    /**
     * Writes the presenter and then the context straight into the activity through the static
     * injector helpers. No providers are needed, because the component already holds both values.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      WebViewActivity_MembersInjector.injectWebViewPresenter(instance, webViewPresenter);
      WebViewActivity_MembersInjector.injectWebViewContext(instance, webViewContext);
      return instance;
    }
  }
}
