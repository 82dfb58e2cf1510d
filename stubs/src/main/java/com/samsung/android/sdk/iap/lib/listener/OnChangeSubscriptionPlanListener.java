// Stand-in for the Samsung IAP SDK (not served by the registry): callback of a subscription plan change.
package com.samsung.android.sdk.iap.lib.listener;

import com.samsung.android.sdk.iap.lib.vo.ErrorVo;
import com.samsung.android.sdk.iap.lib.vo.PurchaseVo;

public interface OnChangeSubscriptionPlanListener {
    void onChangeSubscriptionPlan(ErrorVo errorVo, PurchaseVo result);
}
