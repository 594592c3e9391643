/*
 * Holds a parsed response made of a message, a state string and a list of DataBean rows, each row
 * carrying classify, count, purpose, result, scene, title and type values. Gson fills the nested
 * fields through their @SerializedName keys and the top-level fields through their own names. The
 * classes only store values and check nothing.
 */
package com.pelsalor.app.mine.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InventoryPersonBean {


    private String message;
    private String state;
    /**
     * Left null unless set, so a missing list is not the same as an empty one, and callers that
     * iterate the rows must guard against null first.
     */
    private List<DataBean> data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The annotation fixes the JSON key, so the Java field can be renamed without changing
         * which key fills it. The key must match the input's spelling and case exactly.
         */
        @SerializedName(value="Classify")
        private int Classify;
        @SerializedName(value="Count")
        private String Count;
        @SerializedName(value="Purpose")
        private String Purpose;
        @SerializedName(value="Result")
        private String Result;
        @SerializedName(value="Scene")
        private String Scene;
        @SerializedName(value="Title")
        private String Title;
        @SerializedName(value="Type")
        private int Type;

        public int getClassify() {
            return Classify;
        }

        public void setClassify(int Classify) {
            this.Classify = Classify;
        }

        public String getCount() {
            return Count;
        }

        public void setCount(String Count) {
            this.Count = Count;
        }

        public String getPurpose() {
            return Purpose;
        }

        public void setPurpose(String Purpose) {
            this.Purpose = Purpose;
        }

        public String getResult() {
            return Result;
        }

        public void setResult(String Result) {
            this.Result = Result;
        }

        public String getScene() {
            return Scene;
        }

        public void setScene(String Scene) {
            this.Scene = Scene;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }
    }
}
