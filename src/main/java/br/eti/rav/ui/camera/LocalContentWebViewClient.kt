package br.eti.rav.ui.camera

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.webkit.WebViewAssetLoader

/**
 * Answers the WebView's requests for the asset loader's domain from the APK's assets and
 * resources; any other request goes to the network as usual.
 */
class LocalContentWebViewClient(private val assetLoader: WebViewAssetLoader) : WebViewClient() {

    /**
     * The loader answers only URLs under its domain and paths; for any other URL it returns null,
     * so the WebView loads it normally.
     */
    override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest
    ): WebResourceResponse? = assetLoader.shouldInterceptRequest(request.url)
}
