/*
 * Takes a DesignerApi at construction and keeps it as private repository.
 */
package com.kakao.beauty.domain.taldanor.designer

import app.api.DesignerApi

class GetDesignerInfoUseCase(private val repository: DesignerApi)
