package com.pelsalor.app.home.model;

import java.io.Serializable;
import java.util.List;

/**
 * Response wrapper for the v8 home page. Its data is the home data of HomeBean plus two rows of
 * advertisements and the mourning level; like HomeBean it is Serializable, so it can be cached.
 */
public class HomeV8Bean implements Serializable {
    private String message;
    private String state;
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public String getState() {
        return state;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Caching writes the whole object graph, so the advertisement beans and any field added here
     * must also be Serializable, or writing throws NotSerializableException.
     */
    public static class DataBean extends HomeBean.DataBean {
        private List<Advertising1Bean> advertising1;
        private List<Advertising2Bean> advertising2;
        /**
         * 0 shows the page in colour; any other level greys it out.
         */
        private int mournLevel;

        public List<Advertising1Bean> getAdvertising1() {
            return advertising1;
        }

        public List<Advertising2Bean> getAdvertising2() {
            return advertising2;
        }

        public int getMournLevel() {
            return mournLevel;
        }

        /**
         * An advertisement of the first row, with the fields of Advertising_V8Bean.
         */
        public static class Advertising1Bean extends Advertising_V8Bean {
        }

        /**
         * An advertisement of the second row, with the fields of Advertising_V8Bean.
         */
        public static class Advertising2Bean extends Advertising_V8Bean {
        }
    }
}
