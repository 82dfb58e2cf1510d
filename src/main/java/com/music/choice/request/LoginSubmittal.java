/*
 * Carries the user name, password, client IP address and numeric id that LoginRequest posts as the
 * login body; each value is stored as given, nulls included.
 */
package com.music.choice.request;

public class LoginSubmittal {

    private String UserName;
    private String UserPassword;
    private String IPAddress;
    private Integer MSOID;
    
    public LoginSubmittal(String user, String pass, String ip, Integer MSO) {
        
        UserName = user;
        UserPassword = pass;
        IPAddress = ip;
        MSOID = MSO;
    }
}
