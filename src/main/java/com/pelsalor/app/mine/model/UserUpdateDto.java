/*
 * Gathers profile changes for the user with the given Id, set through setters only: real name,
 * email, phone, sex as a string and a Secrecy flag. It extends BaseResult.
 */
package com.pelsalor.app.mine.model;

import com.pelsalor.app.base.BaseResult;

/**
 * Request body for changing the user's profile.
 */
public class UserUpdateDto extends BaseResult {
    private String Id;
    private String RealName;
    private String Email;
    private String Phone;
    private String Sex;
    private boolean Secrecy;

    public void setId(String id) {
        Id = id;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    /**
     * Sex is free text here; nothing in this code limits its values.
     */
    public void setSex(String sex) {
        Sex = sex;
    }

    public void setSecrecy(boolean secrecy) {
        Secrecy = secrecy;
    }
}
