package com.crm.kapturefieldservice.ui.fragments

import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class CookieWebViewClient(private val webUrl:String,private val fragment: WebViewFragment):WebViewClient() {
    private var targetRequested = false
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        // Any finished page other than webUrl, such as a redirect, copies its cookies onto webUrl,
        // and webUrl is reloaded once. Later pages, or webUrl itself, dismiss the progress dialog.
        if (url != webUrl) {
            // Carry the cookies of the redirected page over to the target URL, then load it
            val cookies = CookieManager.getInstance().getCookie(url)
            CookieManager.getInstance().setCookie(webUrl, cookies)
            println("####LOGCOOKIES")

            if (!targetRequested) {
                targetRequested = true
                fragment.binding.webViewWV.loadUrl(webUrl)
            } else
                fragment.progressDialog.dismiss()
        } else {
            targetRequested = true
            println("####DISMISS")
            fragment.progressDialog.dismiss()

        }
    }
}
