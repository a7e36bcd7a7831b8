/*
 * Shows an alert dialog that previews a document from a URL in a WebView through an embedded
 * viewer, with a button that passes the raw URL to any app that can view it. The shared WebView
 * setup turns on zoom, JavaScript, DOM storage, wide viewport and file access. It also attaches a
 * client that reloads any page whose content height is zero.
 */
package com.crm.kapturefieldservice.customutility

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.utils.Helper.setSafeOnClickListener
import com.crm.kapturefieldservice.utils.ViewUtils

object CommonAlertBuilder {
    /**
     * The context is used only for the error toast. The activity supplies the dialog builder, the
     * layout inflater and the startActivity call.
     */
    fun alertBoxForWebView(
        context: Context, activity: Activity,
        title: String?, message: String?, url: String?
    ) {
        val alertDialog = AlertDialog.Builder(activity)

        alertDialog.setTitle(title)
        alertDialog.setMessage(message)
        val dialogView =
            activity.layoutInflater.inflate(R.layout.pdf_viewe_layout, null)
        val webview = dialogView.findViewById<View>(R.id.pdfViewer) as WebView
        val downloadPdf_btn = dialogView.findViewById<View>(R.id.download_pdf_btn) as Button
        alertDialog.setView(dialogView)
        setCommonWebViewSettings(webview)
        // The URL is percent-encoded so that its own ? and & characters stay inside the viewer's
        // url parameter.
        webview.loadUrl("https://docs.google.com/gview?embedded=true&url=${Uri.encode(url)}")
        downloadPdf_btn.setSafeOnClickListener {
            // A null or empty URL makes the button do nothing. If no app handles the VIEW intent,
            // the exception message is shown as a toast.
            if (url != null && url != "") {
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    ViewUtils.showToast(context, e.message, true)
                }
            }
        }
        alertDialog.show()
    }



    fun setCommonWebViewSettings(webView: WebView) {
        val settings: WebSettings = webView.getSettings()
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR)
        settings.displayZoomControls = true
        settings.builtInZoomControls = true
        settings.domStorageEnabled = true
        settings.setSupportZoom(true)
        settings.javaScriptEnabled = true
        settings.setSupportMultipleWindows(true)
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.loadWithOverviewMode = true
        webView.setWebChromeClient(WebChromeClient())
        settings.pluginState = WebSettings.PluginState.ON
        settings.allowFileAccess = true
        settings.useWideViewPort = true
        webView.getSettings().setSupportMultipleWindows(true)
        webView.getSettings().setUseWideViewPort(true);
        // An initial scale of 0 lets the WebView choose its default starting zoom.
        webView.setInitialScale(0);
        webView.setWebViewClient(AppWebViewClients())

        // Remote debugging is on only in debuggable builds. The call is static, so it applies to
        // every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(
            (webView.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )

    }

    class AppWebViewClients : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            // An empty page is reloaded until it has content
            if (view?.contentHeight == 0) {
                view?.reload()
                System.out.println("####onFinished")
            } else {
                super.onPageFinished(view, url)
            }
        }
    }

}
