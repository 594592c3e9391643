// Stand-in for youth Banner 1.4 ImageLoader (not served): the app's loader puts one image into one page.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
