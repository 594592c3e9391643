package com.pelsalor.app.base;

/**
 * Values shared by the screens and presenters.
 */
public class Constants {
    /** Media type of the JSON request bodies. */
    public static final String Mediatypes = "application/json; charset=utf-8";

    /** Order list filters of the buyer's and the seller's order screens. */
    public static final String MY_ORDER_STATE_ALL = "";
    /**
     * Sent as strings; 1 to 4 run from waiting for payment through received.
     */
    public static final String MY_ORDER_STATE_WAIT_PAY = "1";
    public static final String MY_ORDER_STATE_WAIT_SHIP = "2";
    public static final String MY_ORDER_STATE_WAIT_RECEIVE = "3";
    public static final String MY_ORDER_STATE_RECEIVED = "4";

    /** Types of what a user follows (/concern/*). */
    public static final String COLLECTION_TYPE_AUCTION = "0";
    /**
     * Also sent as strings, 0 to 3, one per kind of followed item.
     */
    public static final String COLLECTION_TYPE_ALBUM = "1";
    public static final String COLLECTION_TYPE_DESCRIPTION = "2";
    public static final String COLLECTION_TYPE_ARTIST = "3";

    /** Platforms of the help centre. */
    public static final String USER_HELP_CENTER_PLAT = "1";
    /**
     * The seller centre is 2; the same request with 1 gives the user's topics.
     */
    public static final String SELLER_HELP_CENTER_PLAT = "2";

    /** The shipping way an order is created with. */
    public static final String SHIP_ID = "1";
}
