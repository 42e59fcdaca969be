/*
 * Hosts a JavaScript-enabled WebView and watches its navigations for a return link whose scheme
 * and host equal configured values. On such a link, the client reads collection_status. It calls
 * onPaymentSuccess with payment_id for "approved", or onPaymentRejected for "rejected" or the
 * literal "null". It then loads about:blank and stops the WebView from following the link.
 */
package mx.garsanex.styling.widget.mercadopago

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import mx.garsanex.core.extensions.empty
import mx.garsanex.styling.R
import mx.garsanex.styling.databinding.MercadoPagoWebViewBinding
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.layoutInflater

class MercadoPagoWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var onPaymentSuccess: ((String) -> Unit)? = null
    var onPaymentRejected: (() -> Unit)? = null

    private val binding = MercadoPagoWebViewBinding.inflate(context.layoutInflater, this, true)

    /**
     * Each navigated URL is compared with these fields. They are filled from the scheme and host
     * attributes, and host can be replaced later through setHost.
     */
    private var scheme: String = String.empty()
    private var host: String = String.empty()

    init {
        applyAttributes(context, attrs)
        initUi()
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet? = null) {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.MercadoPagoWebView, 0, 0
        ).apply {
            try {
                // getString returns null for an absent attribute, so the elvis keeps both fields
                // non-null.
                scheme = getString(R.styleable.MercadoPagoWebView_scheme) ?: ""
                host = getString(R.styleable.MercadoPagoWebView_host) ?: ""
            } finally {
                // In finally so the TypedArray is recycled even if reading an attribute throws.
                recycle()
            }
        }
    }

    private fun initUi() {
        binding.webView.apply {
            webViewClient = MercadoPagoWebViewClient()
            settings.javaScriptEnabled = true
        }
    }

    fun loadUrl(url: String) {
        binding.webView.loadUrl(url)
        hideOrShow(visibility = url.isNotBlank())
    }

    fun setHost(host: String) {
        this.host = host
    }

    inner class MercadoPagoWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            handleRequest(request)
            // Deep links are handled here and not loaded; the WebView goes on loading every other URL.
            return request.url.isDeepLink()
        }

        private fun handleRequest(request: WebResourceRequest?) {
            request?.url?.let { url ->
                if (url.isDeepLink()) {
                    // Any other status, or a missing collection_status, calls neither callback but
                    // still blanks the page. For example, collection_status=null counts as
                    // rejected.
                    when (request.url.getMercadoPagoPaymentStatus()) {
                        MERCADO_PAGO_STATUS_APPROVED -> {
                            // A missing payment_id still reports success, passing String.empty()
                            // as the id.
                            onPaymentSuccess?.invoke(
                                request.url.getQueryParameter(
                                    MERCADO_PAGO_PAYMENT_ID
                                ) ?: String.empty()
                            )
                        }

                        MERCADO_PAGO_STATUS_REJECTED, MERCADO_PAGO_STATUS_UNKNOWN -> {
                            onPaymentRejected?.invoke()
                        }

                        else -> Unit
                    }
                    // Runs after every matching link, whatever its status, and replaces the
                    // payment page.
                    binding.webView.loadUrl(TARGET_BLANK)
                }
            }
        }

        /**
         * Uri's scheme or host may be null, and a null part never equals these non-null fields.
         */
        private fun Uri.isDeepLink(): Boolean =
            scheme == this@MercadoPagoWebView.scheme && host == this@MercadoPagoWebView.host

        private fun Uri.getMercadoPagoPaymentStatus(): String? =
            getQueryParameter(COLLECTION_STATUS)
    }

    companion object {
        private const val TARGET_BLANK = "about:blank"

        private const val COLLECTION_STATUS = "collection_status"
        private const val MERCADO_PAGO_PAYMENT_ID = "payment_id"
        private const val MERCADO_PAGO_STATUS_APPROVED = "approved"
        private const val MERCADO_PAGO_STATUS_UNKNOWN = "null"
        private const val MERCADO_PAGO_STATUS_REJECTED = "rejected"
    }
}
