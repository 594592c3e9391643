// Stand-in for tamic JsBridge CallBackFunction (com.tamic.jswebview.browse, not served): answers the page's call.
package com.tamic.jswebview.browse;

public interface CallBackFunction {
    void onCallBack(String data);
}
