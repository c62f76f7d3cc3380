/*
 * Value holder for a service type, a designer list and a total count that nothing ties to the
 * list's size.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.home

import com.kakao.beauty.model.taldanor.Designer
import com.kakao.beauty.model.taldanor.ServiceType

data class RepresentativeDesigners(val serviceType: ServiceType,
                                   val totalCount: Int,
                                   val designers: List<Designer>)
