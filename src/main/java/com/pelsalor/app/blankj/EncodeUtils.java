package com.pelsalor.app.blankj;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public final class EncodeUtils {
    /** Decodes a UTF-8 URL-encoded string; an undecodable one is returned as it is. */
    public static String urlDecode(String input) {
        // Null and empty both give an empty string, never null.
        if (input == null || input.length() == 0) return "";
        try {
            return URLDecoder.decode(input, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return input;
        }
    }
}
