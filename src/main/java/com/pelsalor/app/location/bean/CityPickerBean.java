/*
 * Response wrapper whose data holds the list of areas; code and msg come from BaseBean.
 */
package com.pelsalor.app.location.bean;

import java.util.List;

public class CityPickerBean extends BaseBean {


    /**
     * data : {"areas":[]}
     */

    public DataBean data;

    public static class DataBean {
        public List<AreasBean> areas;
    }
}
