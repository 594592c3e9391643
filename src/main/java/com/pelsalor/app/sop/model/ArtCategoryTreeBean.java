/*
 * Response wrapper for the category tree, with message, state and a list of top categories. Each
 * top category carries its id, its name and a list of child categories, and each child also
 * carries ParentId. Both levels have a Select flag that is changed only through setSelect.
 */
package com.pelsalor.app.sop.model;

import java.util.List;

/**
 * Response wrapper for the category tree: top categories with their children.
 */
public class ArtCategoryTreeBean {
    private String message;
    private String state;
    /**
     * A list, unlike the single DataBean in ArtCategoryBean, with one entry per top category.
     */
    private List<DataBean> data;

    public String getMessage() {
        return message;
    }

    public String getState() {
        return state;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String Id;
        private String Name;
        /**
         * Selection state on screen; not part of the response.
         */
        private boolean Select;
        /**
         * Second level of the tree, one ChildrenBean for each child category.
         */
        private List<ChildrenBean> Children;

        public String getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public List<ChildrenBean> getChildren() {
            return Children;
        }

        public void setSelect(boolean select) {
            Select = select;
        }

        public static class ChildrenBean {
            private String Id;
            private String Name;
            /**
             * Parent id as sent in the response, kept beside the child's own Id and Name.
             */
            private String ParentId;
            /**
             * Selection state on screen; not part of the response.
             */
            private boolean Select;

            public String getId() {
                return Id;
            }

            public String getName() {
                return Name;
            }

            public String getParentId() {
                return ParentId;
            }

            public void setSelect(boolean select) {
                Select = select;
            }
        }
    }
}
