/*
 * Built around one DesignerApi, stored privately under the name repository.
 */
package com.kakao.beauty.domain.taldanor.designer

import app.api.DesignerApi

class DesignerFetcher(private val repository: DesignerApi)
