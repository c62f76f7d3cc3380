/*
 * Defines the closed set of events the delegate emits, so a collector's when over them can be
 * exhaustive.
 */
package com.kakao.beauty.taldanor.ui.myaround.source.shop.unregister

import app.model2.ShopRegister

sealed class UnRegisterShopEvent {
    class CallPhone(val phoneNumber: String) : UnRegisterShopEvent()
    class RegisterRequest(val shopRegister: ShopRegister) : UnRegisterShopEvent()
    class RegisterResult(
        val shopRegister: ShopRegister,
        val alreadyRequested: Boolean
    ) : UnRegisterShopEvent()
}
