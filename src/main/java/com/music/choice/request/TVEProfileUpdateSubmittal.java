/*
 * Holds the values sent as the JSON body of a profile update PUT. It extends the creation fields
 * with a user id, an avatar URL and a password field. Each value given to the constructor is
 * stored once and never changed afterwards in this class.
 */
package com.music.choice.request;

import com.music.choice.model.garmetia.MCNotification;

import java.util.ArrayList;

public class TVEProfileUpdateSubmittal {
    private String UserPassword;
    private String EmailAddress;
    private String UserName;
    private String ServiceTermsAgreement;
    private String UserId;
    private String DateOfBirth;
    private String ZipCode;
    private ArrayList<MCNotification> Notifications;
    private String AvatarUrl;
    private Integer msoId;

    /**
     * The parameter order differs from the field order: the email address comes first, then the
     * user name. Callers must pass them in this order or the two values will be swapped.
     */
    public TVEProfileUpdateSubmittal(String EmailAddress, String UserName, String ServiceTermsAgreement,
                                     String UserId, String DateOfBirth, String ZipCode,
                                     ArrayList<MCNotification> Notifications, String AvatarUrl,
                                     Integer msoId){
        this.EmailAddress = EmailAddress;
        this.UserName = UserName;
        this.ServiceTermsAgreement = ServiceTermsAgreement;
        this.UserId = UserId;
        this.DateOfBirth = DateOfBirth;
        this.ZipCode = ZipCode;
        this.Notifications = Notifications;
        this.AvatarUrl = AvatarUrl;
        this.msoId = msoId;
    }

}
