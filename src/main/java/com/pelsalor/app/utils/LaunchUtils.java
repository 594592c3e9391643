/*
 * Opens another app's screen through an artvideo deep link built from a JSON parameter string,
 * falling back to the splash link whenever no route can be derived. The urlSchemes value is
 * URL-decoded, stripped of the admin prefix, its path appended to the artvideo base and its query
 * pairs copied into string extras.
 */
package com.pelsalor.app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.pelsalor.app.auction.model.SchemeBean;
import com.pelsalor.app.blankj.EncodeUtils;

public class LaunchUtils {
    public static void launchYsrmt(Context context, String schemeParams) {
        Intent intent = new Intent();
        if (TextUtils.isEmpty(schemeParams)) {
            intent.setData(Uri.parse("artvideo://artmedia.example/splash"));
        } else {
            // A non-empty schemeParams must be JSON that maps to SchemeBean.
            SchemeBean schemeBean = com.pelsalor.app.blankj.GsonUtils.fromJson(schemeParams, SchemeBean.class);
            if (!TextUtils.isEmpty(schemeBean.getUrlSchemes())) {
                String urlScheme = EncodeUtils.urlDecode(schemeBean.getUrlSchemes());
                // A decoded scheme without the admin prefix leaves the data unset, so the splash
                // fallback below applies.
                if (urlScheme.contains("artmedia://admin.artmedia.example/")) {
                    String substring = urlScheme.replace("artmedia://admin.artmedia.example/", "");
                    if (substring.contains("?")) {
                        int position = substring.indexOf("?");
                        intent.setData(Uri.parse("artvideo://artmedia.example/" + substring.substring(0, position)));
                        String[] split = substring.substring(position + 1).split("&");
                        for (String aSplit : split) {
                            int i = aSplit.indexOf("=");
                            if (i < 0) {
                                continue;
                            }
                            intent.putExtra(aSplit.substring(0, i), aSplit.substring(i + 1));
                        }
                    } else {
                        intent.setData(Uri.parse("artvideo://artmedia.example/" + substring));
                    }
                }
            }
        }
        if (intent.getData() == null) {
            intent.setData(Uri.parse("artvideo://artmedia.example/splash"));
        }
        context.startActivity(intent);
    }
}
