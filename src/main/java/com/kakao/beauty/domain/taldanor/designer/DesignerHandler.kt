/*
 * Receives a DesignerApi when constructed and holds it as repository.
 */
package com.kakao.beauty.domain.taldanor.designer

import app.api.DesignerApi

class DesignerHandler(private val repository: DesignerApi)
