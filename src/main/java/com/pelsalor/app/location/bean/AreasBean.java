package com.pelsalor.app.location.bean;

import java.util.List;

/**
 * A region tree three levels deep, where each child's parent_id equals its parent's id and
 * top-level entries use 0.
 */
public class AreasBean {


    /**
     * id : 110000
     * name : 北京市
     * is_hot : 1
     * parent_id : 0
     */

    public int id;
    public String name;
    /**
     * The sample shows 1 for a hot entry, and no other values appear here.
     */
    public int is_hot;
    public int parent_id;
    public List<ChildrenBeanX> children;

    public static class ChildrenBeanX {
        /**
         * id : 110100
         * name : 北京市
         * is_hot : 1
         * parent_id : 110000
         */

        public int id;
        public String name;
        public int is_hot;
        public int parent_id;
        /** Full pinyin of the name, lower case (the city picker sorts, indexes and searches by it). */
        public String pinyin;
        /**
         * The deepest level, ChildrenBean, has no children list, so the tree stops there.
         */
        public List<ChildrenBean> children;

        public static class ChildrenBean {
            /**
             * id : 110101
             * name : 东城区
             * is_hot : 1
             * parent_id : 110100
             */

            public int id;
            public String name;
            public int is_hot;
            public int parent_id;
        }
    }
}
