// Stand-in for the ChinaUMS pay SDK's UnifyPayRequest (com.chinaums.pppay.unify; a payment service
// that can't be had here): the channel and the order data of a payment.
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}
