package com.pelsalor.app.base;

import com.google.gson.Gson;

/**
 * Base of the request DTOs: toString() gives the object's JSON, which is sent as the body.
 */
public class BaseResult {

    /**
     * Subclass fields are included, since Gson serializes the runtime class of this.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
