// Stand-in for youth Banner 1.4 BannerConfig (not served): the indicator styles and gravity the app sets.
package com.youth.banner;

public class BannerConfig {
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
    /**
     * Unlike the library, this stub names no LEFT (5) or RIGHT (7) gravity and none of the number
     * or title styles.
     */
    public static final int CENTER = 6;
}
