package com.pelsalor.app.sop.model;

import com.pelsalor.app.base.BaseResult;

import java.util.List;

/**
 * Request body for changing an artwork.
 */
public class ArtworkUpdateDto extends BaseResult {
    private String Id;
    private String Name;
    private String Artist;
    private String CatId;
    private String CreateYear;
    private String Material;
    private String Size;
    private String Description;
    private String InnerRemark;
    private String Remark;
    private int ReservePrice;
    private int AvailableAuctionCount;
    private String Photo;
    private List<Photo> Photos;

    public void setId(String id) {
        Id = id;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setArtist(String artist) {
        Artist = artist;
    }

    public void setCatId(String catId) {
        CatId = catId;
    }

    public void setCreateYear(String createYear) {
        CreateYear = createYear;
    }

    public void setMaterial(String material) {
        Material = material;
    }

    public void setSize(String size) {
        Size = size;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setInnerRemark(String innerRemark) {
        InnerRemark = innerRemark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public void setReservePrice(int reservePrice) {
        ReservePrice = reservePrice;
    }

    public void setAvailableAuctionCount(int availableAuctionCount) {
        AvailableAuctionCount = availableAuctionCount;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public void setPhotos(List<Photo> photos) {
        Photos = photos;
    }
}
