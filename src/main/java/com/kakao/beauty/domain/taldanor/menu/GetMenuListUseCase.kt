/*
 * Built around one MenuApi, stored privately under the name repository.
 */
package com.kakao.beauty.domain.taldanor.menu

import app.api.MenuApi

class GetMenuListUseCase(private val repository: MenuApi)
