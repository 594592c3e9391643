package com.pelsalor.app.mine.model;

import java.util.List;

/**
 * Response wrapper for the preview of an order: the lots to pay for and their totals.
 */
public class CreateOrderBean {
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
        /**
         * Count and cost are Strings as sent, so convert them before any arithmetic.
         */
        private String ProductCount;
        private String ProductCost;
        /**
         * Each shop entry reuses NoBalanceAuctionBean.DataBean, so it also carries the on-screen
         * Selected flags.
         */
        private List<AuctionsBean> Auctions;

        public String getProductCount() {
            return ProductCount;
        }

        public String getProductCost() {
            return ProductCost;
        }

        public List<AuctionsBean> getAuctions() {
            return Auctions;
        }

        /**
         * The lots of one shop, as in NoBalanceAuctionBean.
         */
        public static class AuctionsBean extends NoBalanceAuctionBean.DataBean {
        }

        /**
         * A shipping address, as in AddressBean.
         */
        public static class AddrsBean extends AddressBean.DataBean {
        }
    }
}
