/*
 * Carries the registration fields that ProfileCreationRequest posts as its JSON body. Every value,
 * including the date of birth and the terms-agreement flag, is a String stored exactly as given,
 * with no parsing or validation. The notifications list is stored by reference, so edits the
 * caller makes to it before the request runs appear in the body.
 */
package com.music.choice.request;

import com.music.choice.model.garmetia.MCNotification;

import java.util.ArrayList;

public class ProfileSubmittal {

    private String EmailAddress;
    private String ServiceTermsAgreement;
    private String UserName;
    private String FirstName;
    private String DateOfBirth;
    private String UserPassword;
    private String LastName;
    private String ZipCode;
    private ArrayList<MCNotification> Notifications;
    
    public ProfileSubmittal(String email, String agreement, String username, String first,
            String dob, String password, String last, String zip, ArrayList<MCNotification> notifications) {
        
        EmailAddress = email;
        ServiceTermsAgreement = agreement;
        UserName = username;
        FirstName = first;
        DateOfBirth = dob;
        UserPassword = password;
        LastName = last;
        ZipCode = zip;
        Notifications = notifications;
    }
    
}
