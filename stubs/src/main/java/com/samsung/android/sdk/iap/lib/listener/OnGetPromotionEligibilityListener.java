// Stand-in for the Samsung IAP SDK (not served by the registry): callback of the promotion eligibility query.
package com.samsung.android.sdk.iap.lib.listener;

import com.samsung.android.sdk.iap.lib.vo.ErrorVo;
import com.samsung.android.sdk.iap.lib.vo.PromotionEligibilityVo;
import java.util.ArrayList;

public interface OnGetPromotionEligibilityListener {
    void onGetPromotionEligibility(ErrorVo errorVo, ArrayList<PromotionEligibilityVo> result);
}
