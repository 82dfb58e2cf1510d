// Stand-in for the Facebook SDK 4.x login API (a sign-in service that is not served here; the class
// path holds facebook-android-sdk 3.23.1 for the old set, which lacks this class): plain stand-in
// with the members the callers use, no login of its own.
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
