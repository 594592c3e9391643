/*
 * Response wrapper with message, state and data for one category and its parent. Both Parent and
 * Children are single CategoryBean objects that carry only a Name.
 */
package com.pelsalor.app.sop.model;

/**
 * Response wrapper for one category with its parent, used to show a category path.
 */
public class ArtCategoryBean {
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

    public static class DataBean {
        private CategoryBean Parent;
        /**
         * Holds one CategoryBean, just like Parent, and not a list.
         */
        private CategoryBean Children;

        public CategoryBean getParent() {
            return Parent;
        }

        public CategoryBean getChildren() {
            return Children;
        }

        public static class CategoryBean {
            private String Name;

            public String getName() {
                return Name;
            }
        }
    }
}
