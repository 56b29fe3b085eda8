// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app; a payment service that can't be had
// here): no Alipay cashier runs on this host, so no order is ever paid. payV2 answers as the SDK
// does when the payer leaves without paying ("6001"), or "4000" (payment failed) for an empty order.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        boolean noOrder = orderInfo == null || orderInfo.isEmpty();
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", noOrder ? "4000" : "6001");
        result.put("result", "");
        result.put("memo", noOrder ? "order info is empty" : "no Alipay cashier on this device; not paid");
        return result;
    }
}
