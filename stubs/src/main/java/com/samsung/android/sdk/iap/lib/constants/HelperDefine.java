// Stand-in for the Samsung IAP SDK (not served by the registry): the HelperDefine constants that
// the app uses (operation and proration modes) and the result codes that the stand-in store returns.
package com.samsung.android.sdk.iap.lib.constants;

public class HelperDefine {

    public static final int IAP_ERROR_NONE = 0;
    public static final int IAP_PAYMENT_IS_CANCELED = 1;
    public static final int IAP_ERROR_COMMON = -1002;
    public static final int IAP_ERROR_ALREADY_PURCHASED = -1003;
    public static final int IAP_ERROR_PRODUCT_DOES_NOT_EXIST = -1005;

    public static final String PRODUCT_TYPE_SUBSCRIPTION = "subscription";
    public static final String PRODUCT_TYPE_ALL = "all";

    public enum OperationMode {
        OPERATION_MODE_PRODUCTION,
        OPERATION_MODE_TEST,
        OPERATION_MODE_TEST_FAILURE
    }

    public enum ProrationMode {
        INSTANT_PRORATED_DATE,
        INSTANT_PRORATED_CHARGE,
        INSTANT_NO_PRORATION,
        DEFERRED
    }
}
