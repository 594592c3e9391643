/*
 * Pairs an int price with a selection flag, which default to 0 and false; setSelect writes the
 * field that isSelect() reads.
 */
package com.pelsalor.app.mine.model;

public class NextPriceItemBean {
    private int price ;
    private boolean isSelect ;


    public int getPrice() {
        return price;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

}
