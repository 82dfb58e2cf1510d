/*
 * Holds the values sent as the JSON body of a profile creation POST. Each field is set once in the
 * constructor. Its field names, including their capitalisation, are what the request body is built
 * from. msoId is an Integer, so it may be null.
 */
package com.music.choice.request;

import com.music.choice.model.garmetia.MCNotification;

import java.util.ArrayList;

public class TVEProfileSubmittal {
    private String UserName;
    private String EmailAddress;
    private String ServiceTermsAgreement;
    private String DateOfBirth;
    private String ZipCode;
    private ArrayList<MCNotification> Notifications;
    private Integer msoId;

    public TVEProfileSubmittal(String UserName, String EmailAddress, String ServiceTermsAgreement,
                               String DateOfBirth, String ZipCode, ArrayList<MCNotification> Notifications,
                               Integer msoId){
        this.UserName = UserName;
        this.EmailAddress = EmailAddress;
        this.ServiceTermsAgreement = ServiceTermsAgreement;
        this.DateOfBirth = DateOfBirth;
        this.ZipCode = ZipCode;
        this.Notifications = Notifications;
        this.msoId = msoId;
    }

}
