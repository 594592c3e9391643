/*
 * Response status fields: code starts at 0, and msg starts as a non-null empty string.
 */
package com.pelsalor.app.location.bean;

public class BaseBean {

    /**
     * code : 0
     * msg :
     */

    public int code =0;
    public String msg ="";
}
