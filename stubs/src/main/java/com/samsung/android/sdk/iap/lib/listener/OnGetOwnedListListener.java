// Stand-in for the Samsung IAP SDK (not served by the registry): callback of the owned list query.
package com.samsung.android.sdk.iap.lib.listener;

import com.samsung.android.sdk.iap.lib.vo.ErrorVo;
import com.samsung.android.sdk.iap.lib.vo.OwnedProductVo;
import java.util.ArrayList;

public interface OnGetOwnedListListener {
    void onGetOwnedProducts(ErrorVo errorVo, ArrayList<OwnedProductVo> result);
}
