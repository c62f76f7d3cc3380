/*
 * Takes a MenuApi at construction and keeps it as private repository.
 */
package com.kakao.beauty.domain.taldanor.menu

import app.api.MenuApi

class MenuReader(private val repository: MenuApi)
