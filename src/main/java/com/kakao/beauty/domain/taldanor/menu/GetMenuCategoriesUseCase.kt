/*
 * Takes a MenuApi at construction and keeps it as private repository.
 */
package com.kakao.beauty.domain.taldanor.menu

import app.api.MenuApi

class GetMenuCategoriesUseCase(private val repository: MenuApi)
