// Stand-in for the ChinaUMS pay SDK's UnifyPayPlugin (com.chinaums.pppay.unify; a payment service
// that can't be had here): there is no ChinaUMS or Alipay app on this host to hand the payment to,
// so sending does nothing and the order stays unpaid.
package com.chinaums.pppay.unify;

import android.content.Context;

public class UnifyPayPlugin {
    private UnifyPayPlugin() {
    }

    public static UnifyPayPlugin getInstance(Context context) {
        return new UnifyPayPlugin();
    }

    public void sendPayRequest(UnifyPayRequest request) {
    }
}
