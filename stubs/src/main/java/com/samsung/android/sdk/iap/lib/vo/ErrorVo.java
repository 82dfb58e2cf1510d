// Stand-in for the Samsung IAP SDK (not served by the registry): the result code and message that
// each store call hands to its listener (0 = success).
package com.samsung.android.sdk.iap.lib.vo;

public class ErrorVo {
    private final int errorCode;
    private final String errorString;

    public ErrorVo(int errorCode, String errorString) {
        this.errorCode = errorCode;
        this.errorString = errorString;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorString() {
        return errorString;
    }

    @Override
    public String toString() {
        return "ErrorVo{" + errorCode + ", " + errorString + "}";
    }
}
