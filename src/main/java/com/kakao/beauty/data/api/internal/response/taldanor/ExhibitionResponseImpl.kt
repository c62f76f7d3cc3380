/*
 * Carries one exhibition's fields behind the ExhibitionResponse interface.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ExhibitionResponse

/**
 * Visible only within its module; the collections list and meta are typed as their concrete Impl
 * classes.
 */
internal data class ExhibitionResponseImpl(
    override val collectionType: String,
    override val collections: List<ExhibitionCollectionResponseImpl>,
    override val meta: ExhibitionMetaResponseImpl,
    override val type: String,
    override val id: Long
) : ExhibitionResponse
