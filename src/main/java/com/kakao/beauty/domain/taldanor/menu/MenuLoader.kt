/*
 * Wraps one MenuApi, passed in and kept privately as repository.
 */
package com.kakao.beauty.domain.taldanor.menu

import app.api.MenuApi

class MenuLoader(private val repository: MenuApi)
