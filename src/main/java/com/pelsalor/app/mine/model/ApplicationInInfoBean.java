/*
 * Holds the seller application: message, state, and a DataBean that implements Parcelable so it
 * can travel between Android components. The protected Parcel constructor and writeToParcel must
 * handle the same fields in the same order, and CREATOR ties them together when Android rebuilds
 * the object. Plain getters then expose every field read-only.
 */
package com.pelsalor.app.mine.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Response wrapper for the user's seller application. Its DataBean is Parcelable, so the
 * application can be handed to the screens that edit it.
 */
public class ApplicationInInfoBean {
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

    public static class DataBean implements Parcelable {
        /**
         * Every field except IsSelf is a String. Parcel.writeString and readString carry a null as
         * null, so empty applications survive a round trip.
         */
        private String Id;
        /**
         * "0" for a person; any other value is a company.
         */
        private String SellerType;
        private String Status;
        private String Cat;
        private String Name;
        private String IdNO;
        private String IdCardPhoto;
        private String LegalPersonName;
        private String LegalPersonIdNO;
        private String LegalPersonMobile;
        private String LegalPersonIdCardPhoto;
        private String Province;
        private String City;
        private String Area;
        private String AuctionPhotos;
        private String Remark;
        private String ConfirmFailedReason;
        private boolean IsSelf;

        /**
         * Leaves every string null and IsSelf false. It is used for creation outside of
         * parcelling.
         */
        public DataBean() {
        }

        /**
         * Reads back in exactly the order writeToParcel writes: Id first, IsSelf last. Adding,
         * removing or reordering a field in only one of the two methods shifts every later value
         * into the wrong field.
         */
        protected DataBean(Parcel in) {
            Id = in.readString();
            SellerType = in.readString();
            Status = in.readString();
            Cat = in.readString();
            Name = in.readString();
            IdNO = in.readString();
            IdCardPhoto = in.readString();
            LegalPersonName = in.readString();
            LegalPersonIdNO = in.readString();
            LegalPersonMobile = in.readString();
            LegalPersonIdCardPhoto = in.readString();
            Province = in.readString();
            City = in.readString();
            Area = in.readString();
            AuctionPhotos = in.readString();
            Remark = in.readString();
            ConfirmFailedReason = in.readString();
            // A parcel has no direct boolean slot here, so the flag travels as a byte. Any
            // non-zero byte is read as true; writeToParcel sends 1 for true and 0 for false.
            IsSelf = in.readByte() != 0;
        }

        /**
         * The first half of the order contract with the Parcel constructor. Each write here must
         * match a read there at the same position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(Id);
            dest.writeString(SellerType);
            dest.writeString(Status);
            dest.writeString(Cat);
            dest.writeString(Name);
            dest.writeString(IdNO);
            dest.writeString(IdCardPhoto);
            dest.writeString(LegalPersonName);
            dest.writeString(LegalPersonIdNO);
            dest.writeString(LegalPersonMobile);
            dest.writeString(LegalPersonIdCardPhoto);
            dest.writeString(Province);
            dest.writeString(City);
            dest.writeString(Area);
            dest.writeString(AuctionPhotos);
            dest.writeString(Remark);
            dest.writeString(ConfirmFailedReason);
            // Encodes the flag as byte 1 or 0, which the constructor turns back into true or
            // false.
            dest.writeByte((byte) (IsSelf ? 1 : 0));
        }

        @Override
        public int describeContents() {
            // Zero means the object holds no file descriptors, which fits, since only strings and
            // a byte are written.
            return 0;
        }

        /**
         * Android looks up this static field by name to rebuild a DataBean from a Parcel.
         * createFromParcel delegates to the protected constructor, and newArray builds typed
         * arrays of the requested size with null slots.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public String getId() {
            return Id;
        }

        public String getSellerType() {
            return SellerType;
        }

        public String getStatus() {
            return Status;
        }

        public String getCat() {
            return Cat;
        }

        public String getName() {
            return Name;
        }

        public String getIdNO() {
            return IdNO;
        }

        public String getIdCardPhoto() {
            return IdCardPhoto;
        }

        public String getLegalPersonName() {
            return LegalPersonName;
        }

        public String getLegalPersonIdNO() {
            return LegalPersonIdNO;
        }

        public String getLegalPersonMobile() {
            return LegalPersonMobile;
        }

        public String getLegalPersonIdCardPhoto() {
            return LegalPersonIdCardPhoto;
        }

        public String getProvince() {
            return Province;
        }

        public String getCity() {
            return City;
        }

        public String getArea() {
            return Area;
        }

        public String getAuctionPhotos() {
            return AuctionPhotos;
        }

        public String getRemark() {
            return Remark;
        }

        public String getConfirmFailedReason() {
            return ConfirmFailedReason;
        }

        public boolean isIsSelf() {
            return IsSelf;
        }
    }
}
