package com.pelsalor.app.sop.model;

/**
 * Request body for changing an artwork.
 */
public class ArtworkUpdateDto extends ArtworkCreateDto {
    /**
     * Every other field comes from ArtworkCreateDto. Id names the artwork to change.
     */
    private String Id;

    public void setId(String id) {
        Id = id;
    }
}
