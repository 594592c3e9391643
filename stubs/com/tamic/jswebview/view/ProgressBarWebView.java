// Stand-in for tamic JsBridge ProgressBarWebView (com.tamic.jswebview.view, not served): a WebView under a load progress bar, with a named-message bridge to the page.
package com.tamic.jswebview.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.tamic.jswebview.browse.JsWeb;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The page side of the bridge is window.WebViewJavascriptBridge, injected as each page loads (the
 * document then gets a "WebViewJavascriptBridgeReady" event):
 * callHandler(name, data, callback) calls a handler the app registered, and
 * registerHandler(name, function (data, respond)) serves the app's callHandler(name, ...).
 * Data travels as strings. The bridge relies on this view's WebViewClient; a caller that sets its
 * own client keeps the progress bar but gives up the bridge.
 */
public class ProgressBarWebView extends LinearLayout {

    private static final String NATIVE = "JsWebBridge";
    /**
     * The injected object has no init or send, which the library's bridge script defines, so a
     * page calling them throws.
     */
    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},callbacks={},seq=0;"
            + "function str(d){return typeof d==='string'?d:JSON.stringify(d===undefined?null:d);}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(name,fn){handlers[name]=fn;},"
            + "callHandler:function(name,data,cb){var id='js_'+(++seq);if(cb)callbacks[id]=cb;"
            + NATIVE + ".call(name,str(data),id);},"
            + "_respond:function(id,data){var cb=callbacks[id];delete callbacks[id];if(cb)cb(data);},"
            + "_handle:function(name,data,id){var fn=handlers[name];if(fn)fn(data,function(r){"
            + NATIVE + ".respond(id,str(r));});}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);})();";

    private final ProgressBar progressBar;
    private final WebView webView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, JsWeb.JsHandler> handlers = new HashMap<>();
    private final Map<String, PendingCall> pendingCalls = new HashMap<>();
    private int callSeq;

    public ProgressBarWebView(Context context) {
        this(context, null);
    }

    public ProgressBarWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (3 * getResources().getDisplayMetrics().density)));
        webView = new WebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        webView.addJavascriptInterface(new NativeBridge(), NATIVE);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                injectBridge();
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                pendingCalls.clear();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                injectBridge();
            }
        });
    }

    public WebView getWebView() {
        return webView;
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    /** Serves the page's calls to each of these names with the one handler. */
    public void registerHandlers(List<String> handlerNames, JsWeb.JsHandler handler) {
        for (String name : handlerNames) {
            handlers.put(name, handler);
        }
    }

    /** Calls the page's handler of this name; its answer comes back to the given handler. */
    public void callHandler(String handlerName, String data, JsWeb.JavaCallHandler handler) {
        String id = "java_" + (++callSeq);
        if (handler != null) {
            pendingCalls.put(id, new PendingCall(handlerName, handler));
        }
        webView.evaluateJavascript("window.WebViewJavascriptBridge&&WebViewJavascriptBridge._handle("
                + JSONObject.quote(handlerName) + "," + JSONObject.quote(data) + "," + JSONObject.quote(id) + ")", null);
    }

    private void injectBridge() {
        webView.evaluateJavascript(BRIDGE_JS, null);
    }

    private static final class PendingCall {
        final String name;
        final JsWeb.JavaCallHandler handler;

        PendingCall(String name, JsWeb.JavaCallHandler handler) {
            this.name = name;
            this.handler = handler;
        }
    }

    /** Reached from the page's script on a background thread; work moves to the main thread. */
    public final class NativeBridge {
        @JavascriptInterface
        public void call(final String handlerName, final String data, final String callbackId) {
            mainHandler.post(() -> {
                JsWeb.JsHandler handler = handlers.get(handlerName);
                if (handler != null) {
                    handler.OnHandler(handlerName, data, response -> webView.evaluateJavascript(
                            "window.WebViewJavascriptBridge&&WebViewJavascriptBridge._respond("
                                    + JSONObject.quote(callbackId) + "," + JSONObject.quote(response) + ")", null));
                }
            });
        }

        @JavascriptInterface
        public void respond(final String callbackId, final String data) {
            mainHandler.post(() -> {
                PendingCall call = pendingCalls.remove(callbackId);
                if (call != null) {
                    call.handler.OnHandler(call.name, data);
                }
            });
        }
    }
}
