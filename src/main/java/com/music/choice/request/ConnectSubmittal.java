/*
 * Carries the e-mail, password, IP address and MSOID that ConnectProfileRequest posts as its JSON
 * body; the values are fixed at construction, with no accessors.
 */
package com.music.choice.request;

public class ConnectSubmittal {
    private String EmailAddress;

    private String UserPassword;

    private String IPAddress;

    /**
     * A boxed Integer, so it may be null, unlike the primitive ids used elsewhere.
     */
    private Integer MSOID;

    public ConnectSubmittal(String pEmailAddress, String pUserPassword, String pIPAddress, Integer pMSOID) {
        this.EmailAddress = pEmailAddress;
        this.UserPassword = pUserPassword;
        this.IPAddress = pIPAddress;
        this.MSOID = pMSOID;
    }

}
