/*
 * Loads the address passed in the intent into a WebView with JavaScript on. The chrome client
 * moves the progress bar and stops the pull-to-refresh spinner when loading ends. It also puts the
 * page's own title in the header when no title was passed. A long press launches the folder
 * picker, whose result goes to ResultDispatcher. finish() steps back through the page history
 * before it closes the screen.
 */
package com.milavik.qbk.ui.browser

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import app.update.ResultDispatcher
import com.milavik.qbk.base.VMFullBaseActivity
import com.milavik.qbk.databinding.ActivityWebviewBinding
import com.milavik.qbk.ui.document.HandleFileContract

/**
 * Shows a web page (intent "url", titled "title"), with a progress line and pull to reload; a
 * long press saves the page's address into a folder the user picks.
 */
class WebViewActivity : VMFullBaseActivity<ActivityWebviewBinding, WebViewModel>() {

    companion object {
        @JvmField
        val FLAG = 0
    }

    override val binding by lazy { ActivityWebviewBinding.inflate(layoutInflater) }
    private val webViewModel: WebViewModel by viewModels()
    override val viewModel: WebViewModel
        get() = webViewModel

    /** The ACache key of the folder picked for saving. */
    @JvmField
    val sourceKey = "webSaveDir"

    @JvmField
    var sourceTitle = ""

    /**
     * The launcher is registered as a field, so it exists before the activity starts, as the
     * result API requires; each result is handed to a new ResultDispatcher.
     */
    private val saveDir = registerForActivityResult(HandleFileContract()) {
        ResultDispatcher(this, 9).onActivityResult(it)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        // This is read before the chrome client is set, so onReceivedTitle can check it later: a
        // missing or empty extra lets the page's title show instead.
        sourceTitle = intent.getStringExtra("title").orEmpty()
        viewModel.url = intent.getStringExtra("url")
        binding.textView.text = sourceTitle
        binding.imageView.setOnClickListener { finish() }
        binding.webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
                // Progress 100 means the page has finished loading, so a refresh started by the
                // pull gesture stops spinning here.
                if (newProgress == 100) binding.swipeRefreshLayout.isRefreshing = false
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                if (sourceTitle.isEmpty()) binding.textView.text = title
            }
        }
        binding.swipeRefreshLayout.setOnRefreshListener { binding.webView.reload() }
        binding.webView.setOnLongClickListener {
            // Mode 0 makes HandleFileContract ask for a folder; returning true consumes the long
            // press.
            saveDir.launch { mode = 0 }
            true
        }
        // With no "url" extra nothing is loaded and the page stays blank.
        viewModel.url?.let { binding.webView.loadUrl(it) }
    }

    override fun finish() {
        // The close icon calls this, so it walks back through earlier pages first; the screen only
        // closes when there is no page to go back to.
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.finish()
    }
}
