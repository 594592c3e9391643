package com.pelsalor.app.widget.areapicker;

import java.util.List;

/**
 * One place of the area tree in assets/address.json: a province, city or district with the
 * places under it (none for the last level).
 */
public class AddressBean {
    private String label;
    /**
     * May be null at the last level. Every reader checks for null.
     */
    private List<AddressBean> children;

    public String getLabel() {
        return label;
    }

    public List<AddressBean> getChildren() {
        return children;
    }
}
