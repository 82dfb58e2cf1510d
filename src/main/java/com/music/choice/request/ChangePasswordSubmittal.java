/*
 * Holds the user id and old and new passwords that ChangePasswordRequest sends as its PUT body;
 * they are fixed at construction, with no accessors.
 */
package com.music.choice.request;

public class ChangePasswordSubmittal {
    private String UserID;

    private String OldPassword;

    private String NewPassword;

    public ChangePasswordSubmittal(String pUserID, String pOldPassword, String pNewPassword) {
        this.UserID = pUserID;
        this.OldPassword = pOldPassword;
        this.NewPassword = pNewPassword;
    }
}
