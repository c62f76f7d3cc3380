/*
 * Keeps the DesignerApi given at construction in a private repository field.
 */
package com.kakao.beauty.domain.taldanor.designer

import app.api.DesignerApi

class DesignerLoader(private val repository: DesignerApi)
