/*
 * Wraps one DesignerApi, passed in and kept privately as repository.
 */
package com.kakao.beauty.domain.taldanor.designer

import app.api.DesignerApi

class DesignerReader(private val repository: DesignerApi)
