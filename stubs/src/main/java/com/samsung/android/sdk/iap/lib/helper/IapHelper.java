// Stand-in for the Samsung IAP SDK (not served by the registry): IapHelper, the in-app purchase
// client of the Galaxy Store. It answers as the store does for a device with no purchase: the
// products come from the store's catalogue (catalogue.json beside this class), the owned list is
// empty, and a payment or plan change does not complete (the listener gets "canceled", code 1).
// No main code can change that: the operation mode is only recorded. Only code among the tests may
// set paidForTests (package-private); then a payment completes with a receipt and the item joins
// the owned list of this process. Listeners are called back on the calling thread.
package com.samsung.android.sdk.iap.lib.helper;

import android.content.Context;

import com.samsung.android.sdk.iap.lib.constants.HelperDefine;
import com.samsung.android.sdk.iap.lib.listener.OnChangeSubscriptionPlanListener;
import com.samsung.android.sdk.iap.lib.listener.OnGetOwnedListListener;
import com.samsung.android.sdk.iap.lib.listener.OnGetProductsDetailsListener;
import com.samsung.android.sdk.iap.lib.listener.OnGetPromotionEligibilityListener;
import com.samsung.android.sdk.iap.lib.listener.OnPaymentListener;
import com.samsung.android.sdk.iap.lib.vo.ErrorVo;
import com.samsung.android.sdk.iap.lib.vo.OwnedProductVo;
import com.samsung.android.sdk.iap.lib.vo.ProductVo;
import com.samsung.android.sdk.iap.lib.vo.PromotionEligibilityVo;
import com.samsung.android.sdk.iap.lib.vo.PurchaseVo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class IapHelper {

    /** Test-only switch: false (unpaid) unless a test in this package sets it. */
    static boolean paidForTests = false;

    /** The process-wide helper; a test may set it to null to start from an empty owned list. */
    static IapHelper instance;

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Map<String, ProductVo> catalogue = new LinkedHashMap<>();
    private final Map<String, OwnedProductVo> owned = new LinkedHashMap<>();
    private final Set<String> everBought = new HashSet<>();
    private HelperDefine.OperationMode operationMode = HelperDefine.OperationMode.OPERATION_MODE_PRODUCTION;

    private IapHelper() {
        loadCatalogue();
    }

    public static synchronized IapHelper getInstance(Context context) {
        if (instance == null) {
            instance = new IapHelper();
        }
        return instance;
    }

    /** Recorded only: no mode makes a payment complete. */
    public void setOperationMode(HelperDefine.OperationMode mode) {
        operationMode = mode;
    }

    /** itemIds: comma-separated ids; "" asks for the whole catalogue. Unknown ids are skipped. */
    public void getProductsDetails(String itemIds, OnGetProductsDetailsListener listener) {
        ArrayList<ProductVo> result = new ArrayList<>();
        synchronized (this) {
            for (String id : ids(itemIds)) {
                ProductVo product = catalogue.get(id);
                if (product != null) result.add(product);
            }
        }
        listener.onGetProducts(ok(), result);
    }

    public void getPromotionEligibility(String itemIds, OnGetPromotionEligibilityListener listener) {
        ArrayList<PromotionEligibilityVo> result = new ArrayList<>();
        synchronized (this) {
            for (String id : ids(itemIds)) {
                ProductVo product = catalogue.get(id);
                if (product == null) continue;
                String pricing = "RegularPrice";
                if (!everBought.contains(id)) {
                    if ("Y".equals(product.getTieredSubscriptionYN())) pricing = "TieredPrice";
                    else if (!product.getFreeTrialPeriod().isEmpty()) pricing = "FreeTrial";
                }
                result.add(new PromotionEligibilityVo(id, pricing));
            }
        }
        listener.onGetPromotionEligibility(ok(), result);
    }

    /** productType: "subscription" or "all" (the catalogue holds subscriptions only). */
    public void getOwnedList(String productType, OnGetOwnedListListener listener) {
        ArrayList<OwnedProductVo> result = new ArrayList<>();
        if (HelperDefine.PRODUCT_TYPE_SUBSCRIPTION.equals(productType) || HelperDefine.PRODUCT_TYPE_ALL.equals(productType)) {
            synchronized (this) {
                result.addAll(owned.values());
            }
        }
        listener.onGetOwnedProducts(ok(), result);
    }

    public void startPayment(String itemId, String obfuscatedAccountId, String obfuscatedProfileId,
                             OnPaymentListener listener) {
        ErrorVo error;
        PurchaseVo purchase = null;
        synchronized (this) {
            if (!catalogue.containsKey(itemId)) {
                error = new ErrorVo(HelperDefine.IAP_ERROR_PRODUCT_DOES_NOT_EXIST, "Product does not exist");
            } else if (!paidForTests) {
                error = canceled();
            } else if (owned.containsKey(itemId)) {
                error = new ErrorVo(HelperDefine.IAP_ERROR_ALREADY_PURCHASED, "Already purchased");
            } else {
                purchase = buy(itemId);
                error = ok();
            }
        }
        listener.onPayment(error, purchase);
    }

    /** oldItemId: the owned subscription to replace; newItemId: the plan to move to. */
    public void changeSubscriptionPlan(String oldItemId, String newItemId, HelperDefine.ProrationMode prorationMode,
                                       String obfuscatedAccountId, String obfuscatedProfileId,
                                       OnChangeSubscriptionPlanListener listener) {
        ErrorVo error;
        PurchaseVo purchase = null;
        synchronized (this) {
            if (!catalogue.containsKey(newItemId)) {
                error = new ErrorVo(HelperDefine.IAP_ERROR_PRODUCT_DOES_NOT_EXIST, "Product does not exist");
            } else if (!paidForTests) {
                error = canceled();
            } else if (!owned.containsKey(oldItemId)) {
                error = new ErrorVo(HelperDefine.IAP_ERROR_COMMON, "The subscription to change is not owned");
            } else if (owned.containsKey(newItemId)) {
                error = new ErrorVo(HelperDefine.IAP_ERROR_ALREADY_PURCHASED, "Already purchased");
            } else {
                owned.remove(oldItemId);
                purchase = buy(newItemId);
                error = ok();
            }
        }
        listener.onChangeSubscriptionPlan(error, purchase);
    }

    private PurchaseVo buy(String itemId) {
        LocalDateTime now = LocalDateTime.now();
        String unit = catalogue.get(itemId).getSubscriptionDurationUnit();
        LocalDateTime end = "YEAR".equals(unit) ? now.plusYears(1) : "WEEK".equals(unit) ? now.plusWeeks(1) : now.plusMonths(1);
        String purchaseId = UUID.randomUUID().toString().replace("-", "");
        String orderId = "S" + Long.toString(Math.abs(UUID.randomUUID().getMostSignificantBits()) % 10_000_000_000L);
        everBought.add(itemId);
        owned.put(itemId, new OwnedProductVo(itemId, purchaseId, DATE.format(end)));
        return new PurchaseVo(itemId, purchaseId, orderId, DATE.format(now));
    }

    private static ErrorVo ok() {
        return new ErrorVo(HelperDefine.IAP_ERROR_NONE, "");
    }

    private static ErrorVo canceled() {
        return new ErrorVo(HelperDefine.IAP_PAYMENT_IS_CANCELED, "Payment canceled");
    }

    private ArrayList<String> ids(String itemIds) {
        ArrayList<String> result = new ArrayList<>();
        if (itemIds == null || itemIds.trim().isEmpty()) {
            result.addAll(catalogue.keySet());
            return result;
        }
        for (String id : itemIds.split(",")) {
            if (!id.trim().isEmpty()) result.add(id.trim());
        }
        return result;
    }

    private void loadCatalogue() {
        try (InputStream in = IapHelper.class.getResourceAsStream("catalogue.json")) {
            if (in == null) return;
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            JSONArray items = new JSONArray(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                ProductVo product = new ProductVo(item.getString("itemId"), item.getString("itemPriceString"),
                        item.getString("subscriptionDurationUnit"), item.optString("freeTrialPeriod", ""),
                        item.optString("tieredSubscriptionYN", "N"));
                catalogue.put(product.getItemId(), product);
            }
        } catch (IOException | org.json.JSONException e) {
            throw new IllegalStateException("Unreadable store catalogue", e);
        }
    }
}
