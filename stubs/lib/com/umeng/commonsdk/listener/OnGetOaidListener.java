package com.umeng.commonsdk.listener;

/** Stands in for Umeng's OAID callback (com.umeng.umsdk:common; see UMConfigure). */
public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
