/*
 * Carries one page of settlement records as message and state strings plus a data object whose
 * Index and Items give the page and its settlements. Each settlement keeps its totals as strings
 * and has its own Items list of products. Two levels both name their list Items, so the outer
 * element type is ItemsBeanX and the inner one ItemsBean. Only getters exist, and nothing here
 * sets a field.
 */
package com.pelsalor.app.mine.model;

import java.util.List;

/**
 * Response wrapper for one page of settlements, each with its lots.
 */
public class SettleBackListBean {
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
        private int Index;
        private List<ItemsBeanX> Items;

        public int getIndex() {
            return Index;
        }

        public List<ItemsBeanX> getItems() {
            return Items;
        }

        public static class ItemsBeanX {
            private String Id;
            private String SettleTime;
            /**
             * Amounts are kept as text, so a caller that adds or compares them has to parse them
             * first.
             */
            private String TotalCost;
            private String TotalProductCost;
            private String TotalCommissionCost;
            private String TotalTaxCost;
            /**
             * This settlement's own product list, separate from DataBean's page-level Items even
             * though both have the same name.
             */
            private List<ItemsBean> Items;

            public String getId() {
                return Id;
            }

            public String getSettleTime() {
                return SettleTime;
            }

            public String getTotalCost() {
                return TotalCost;
            }

            public String getTotalProductCost() {
                return TotalProductCost;
            }

            public String getTotalCommissionCost() {
                return TotalCommissionCost;
            }

            public String getTotalTaxCost() {
                return TotalTaxCost;
            }

            public List<ItemsBean> getItems() {
                return Items;
            }

            public static class ItemsBean {
                private String ProductName;
                private String ProductNumber;
                private String ProductPhoto;
                /**
                 * The price is text too, like the settlement totals.
                 */
                private String ProductPrice;

                public String getProductName() {
                    return ProductName;
                }

                public String getProductNumber() {
                    return ProductNumber;
                }

                public String getProductPhoto() {
                    return ProductPhoto;
                }

                public String getProductPrice() {
                    return ProductPrice;
                }
            }
        }
    }
}
