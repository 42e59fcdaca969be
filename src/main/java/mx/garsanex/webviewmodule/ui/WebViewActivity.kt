/*
 * Hosts a web view whose pages call back into the app through a JavaScript bridge. onCreate
 * injects dependencies, inflates the layout, routes back presses to web history, sets up the web
 * view with a navigation client and the bridge, then loads the presenter's initial URL. Each URL
 * the activity loads itself goes through loadTrustedUrl, which registers its origin with the
 * client first. That client's trust check decides whether getAccessToken hands out a token. Deep
 * links become intents from the presenter: those flagged with IS_JUSTO_WV_DEEPLINK load in place,
 * and the rest start an activity.
 */
package mx.garsanex.webviewmodule.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import javax.inject.Inject
import kotlinx.serialization.json.Json
import mx.garsanex.databinding.ActivityWebviewBinding
import mx.garsanex.webviewmodule.di.WebViewModuleInjector
import mx.garsanex.webviewmodule.shared.WebViewAppRating
import mx.garsanex.webviewmodule.shared.WebViewPresenter
import mx.garsanex.webviewmodule.ui.models.WebViewContext
import mx.garsanex.webviewmodule.ui.models.WebViewTrackEvent

class WebViewActivity : AppCompatActivity(), WebViewAppRating {

    private lateinit var binding: ActivityWebviewBinding

    private lateinit var pageClient: mx.garsanex.webviewmodule.ui.clients.WebViewClient

    @Inject
    lateinit var webViewPresenter: WebViewPresenter

    @Inject
    lateinit var webViewContext: WebViewContext

    private val reviewManager: ReviewManager by lazy { ReviewManagerFactory.create(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Use centralized dependency injection
        try {
            WebViewModuleInjector.inject(this)
        } catch (e: IllegalStateException) {
            Log.e("WebViewActivity", "Failed to inject dependencies: ${e.message}", e)
            Toast.makeText(this, "Dependencies not initialized. Please try again.", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        // If inject returns without setting either field, later access would throw
        // UninitializedPropertyAccessException, so the activity closes instead.
        if (!this::webViewPresenter.isInitialized || !this::webViewContext.isInitialized) {
            Log.e("WebViewActivity", "Dependencies not initialized properly.")
            Toast.makeText(this, "Dependencies not initialized. Please restart the app.", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The callback is enabled from the start, so every back press walks web history first and
        // only finishes the activity when none is left.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    goBack()
                }
            }
        )

        // This must run before loadTrustedUrl, because it assigns pageClient, which loadTrustedUrl
        // reads.
        initWebView()
        val initialUrl = webViewPresenter.getInitialUrl()
        loadTrustedUrl(initialUrl)
    }

    /**
     * This runs directly on the bridge thread, not posted to the main thread. It yields an empty
     * string once the page has moved to an origin that was never trusted, such as a link to
     * another host.
     */
    fun getAccessToken(): String {
        return if (pageClient.isPageTrusted()) webViewPresenter.getAccessToken() else ""
    }

    fun goBack() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
        } else {
            finish()
        }
    }

    /**
     * This follows the same routing as the client's onNavigate callback, except that
     * getIntentDeepLink is called without the activity.
     */
    fun openDeeplink(url: String) {
        val nextIntent = webViewPresenter.getIntentDeepLink(url)
        if (nextIntent != null) {
            // The intent's data URI becomes the URL to load, so it is trusted before loading.
            if (nextIntent.getBooleanExtra(IS_JUSTO_WV_DEEPLINK, false)) {
                loadTrustedUrl(nextIntent.data.toString())
            } else startActivity(nextIntent)
        }
    }

    /**
     * trackEvent is JSON text decoded into WebViewTrackEvent; only its name and properties reach
     * the presenter.
     */
    fun sendTrack(trackEvent: String) {
        Log.i("WebViewActivity", "Tracking event $trackEvent")
        val event = Json.decodeFromString<WebViewTrackEvent>(trackEvent)
        Log.i("WebViewActivity", "Serialized tracking event $event")
        webViewPresenter.sendTrack(event.name, event.properties)
    }

    private fun initWebView() {
        binding.webview.apply {
            with(settings) {
                javaScriptEnabled = true
                builtInZoomControls = false
                domStorageEnabled = true
                databaseEnabled = true
                allowFileAccess = true
                allowContentAccess = true
                allowFileAccessFromFileURLs = true
            }
            webViewClient = mx.garsanex.webviewmodule.ui.clients.WebViewClient(
                context = webViewContext,
                onNavigate = { deeplink ->
                    val nextIntent = webViewPresenter.getIntentDeepLink(deeplink, this@WebViewActivity)
                    if (nextIntent != null) {
                        if (nextIntent.getBooleanExtra(IS_JUSTO_WV_DEEPLINK, false)) {
                            loadTrustedUrl(nextIntent.data.toString())
                        } else startActivity(nextIntent)
                    }
                }
            ).also { pageClient = it }
            // Page scripts reach the handler as window.WVI.
            addJavascriptInterface(WebViewJSHandler(webViewActivity = this@WebViewActivity), JAVASCRIPT_NAMESPACE)
        }
    }

    /**
     * Trusting before loadUrl means onPageStarted for this URL already sees its origin as trusted
     * and injects the context script.
     */
    private fun loadTrustedUrl(url: String) {
        pageClient.trust(url)
        binding.webview.loadUrl(url)
    }

    override fun callAppRating() {
        reviewManager.requestReviewFlow().addOnCompleteListener {
            if (it.isSuccessful) {
                handleAppRatingReviewSuccess(it.result)
            }
        }
    }

    /**
     * The completion listener does not inspect the task result, so updateAppRating runs whenever
     * the launched flow ends.
     */
    private fun handleAppRatingReviewSuccess(reviewInfo: ReviewInfo) {
        reviewManager.launchReviewFlow(this, reviewInfo)
            .addOnCompleteListener {
                webViewPresenter.updateAppRating()
            }
    }

    companion object {

        const val JAVASCRIPT_NAMESPACE = "WVI"
        const val IS_JUSTO_WV_DEEPLINK = "isJustoWVDeeplink"

        private const val ANDROID_SCHEME = "webview"
        private const val ANDROID_AUTHORITY = "android"

        @JvmStatic
        fun intent() = Intent().apply {
            val url = Uri.Builder()
                .scheme(ANDROID_SCHEME)
                .authority(ANDROID_AUTHORITY)
                .build()
            data = url
        }
    }
}
