// Stand-in for the Kakao Tiara analytics SDK ActionKind: the kinds of action the app reports.
package com.kakao.tiara.data;

public enum ActionKind {
    BeginCheckout, ClickContent, Like, Purchase, PurchaseCancel, Search, Share, ViewContent, ViewSearchResults
}
