/*
 * Receives a MenuApi when constructed and holds it as repository.
 */
package com.kakao.beauty.domain.taldanor.menu

import app.api.MenuApi

class MenuChecker(private val repository: MenuApi)
