/*
 * Names the developer test actions the screen can be asked to open.
 */
package com.kakao.beauty.taldanor.ui.developer

enum class TestType {
    ApiUrlChange,
    ShopId,
    DesignerId,
    StyleId,
    MenuId,
    AppScheme,
    WebView,
    ExternalBrowser
}
