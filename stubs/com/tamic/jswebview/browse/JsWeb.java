// Stand-in for tamic JsBridge JsWeb (com.tamic.jswebview.browse, not served): the two handler types of the page/app bridge.
package com.tamic.jswebview.browse;

public final class JsWeb {

    private JsWeb() {
    }

    /** Handles a named call from the page; the function sends the answer back to it. */
    public interface JsHandler {
        void OnHandler(String handlerName, String data, CallBackFunction function);
    }

    /** Receives the page's answer to a named call from the app. */
    public interface JavaCallHandler {
        void OnHandler(String handlerName, String responseData);
    }
}
