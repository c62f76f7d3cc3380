/*
 * Internal data class for one shop entry; only id, name, reviewCount and reviewPoint are non-null,
 * and every other field may be null, including the products and categories lists.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.HomeShopResponse

/**
 * Generated equals and hashCode cover all fourteen constructor properties, and compare the lists
 * element by element.
 */
internal data class HomeShopResponseImpl(
    override val branchName: String?,
    override val description: String?,
    override val id: Long,
    override val imageUrl: String?,
    override val name: String,
    override val reviewCount: Int,
    override val reviewPoint: Float,
    override val duoGroupId: String?,
    override val landAddress: String?,
    override val locationDescription: String?,
    override val roadAddress: String?,
    override val serviceType: String?,
    override val products: List<ProductResponseImpl>?,
    override val categories: List<String>?,
) : HomeShopResponse
