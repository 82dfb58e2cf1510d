/*
 * Carries the fields that ProfileUpdateRequest sends as its JSON PUT body. It holds the same
 * fields as ProfileSubmittal plus the user id and an avatar URL. Values are stored as given, nulls
 * included, and the notifications list is kept by reference rather than copied. The UserId field
 * is how the update request names the user, since that request sends no UserID header.
 */
package com.music.choice.request;

import com.music.choice.model.garmetia.MCNotification;

import java.util.ArrayList;

public class ProfileUpdateSubmittal {

    private String EmailAddress;
    private String ServiceTermsAgreement;
    private String UserName;
    private String UserId;
    private String FirstName;
    private String DateOfBirth;
    private String UserPassword;
    private String LastName;
    private String ZipCode;
    private ArrayList<MCNotification> Notifications;
    private String AvatarUrl;
    
    public ProfileUpdateSubmittal(String email, String agreement, String username, String userId,
            String first, String dob, String password, String last, String zip,
            ArrayList<MCNotification> notifications, String avatar) {
        
        EmailAddress = email;
        ServiceTermsAgreement = agreement;
        UserName = username;
        UserId = userId;
        FirstName = first;
        DateOfBirth = dob;
        UserPassword = password;
        LastName = last;
        ZipCode = zip;
        Notifications = notifications;
        AvatarUrl = avatar;
    }
    
}
