/*
 * Keeps the MenuApi given at construction in a private repository field.
 */
package com.kakao.beauty.domain.taldanor.menu

import app.api.MenuApi

class MenuFetcher(private val repository: MenuApi)
