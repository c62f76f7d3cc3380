/*
 * Checks how the delegate turns a favourite kind and the configured service types into a pair of
 * offered types and selected index. The types reach it through GetServiceTypesUseCase from a fake
 * config API, either as a success or as a failure. The tests cover selecting by tab label and the
 * failure path.
 */
package com.kakao.beauty.taldanor.ui.favorite.common

import app.api.AppConfigApi
import com.kakao.beauty.domain.taldanor.service.GetServiceTypesUseCase
import com.kakao.beauty.model.taldanor.ServiceType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import result.Result2

class DefaultServiceTypeIndicatorViewModelDelegateTest {

    /**
     * Only getServiceTypes answers, with the fixed result whatever forceUpdate is. Every other
     * member throws, so the test fails if the delegate calls one of them.
     */
    private class FakeConfig(private val types: Result2<List<ServiceType>>) : AppConfigApi {
        override suspend fun getAppConfig() = throw UnsupportedOperationException()
        override suspend fun getAppLinks(forceUpdate: Boolean) = throw UnsupportedOperationException()
        override suspend fun getEventPopup() = throw UnsupportedOperationException()
        override suspend fun getHomeConfig() = throw UnsupportedOperationException()
        override suspend fun getMainMenus() = throw UnsupportedOperationException()
        override suspend fun getServiceTypes(forceUpdate: Boolean) = types
    }

    /**
     * Expected indices are positions in each kind's filtered list, which keeps this order.
     */
    private val all = listOf(ServiceType.HAIR, ServiceType.NAIL, ServiceType.ESTHETIC)

    private fun delegate(types: Result2<List<ServiceType>> = Result2.Success(all)) =
        DefaultServiceTypeIndicatorViewModelDelegate(GetServiceTypesUseCase(FakeConfig(types)))

    @Test
    fun `each favourite kind offers its own service types, first one selected`() = runBlocking {
        val expected = mapOf(
            FavoriteTypes.SHOPS to all,
            FavoriteTypes.MENUS to all,
            FavoriteTypes.DESIGNERS to listOf(ServiceType.HAIR, ServiceType.ESTHETIC),
            FavoriteTypes.STYLES to listOf(ServiceType.HAIR, ServiceType.NAIL),
        )
        expected.forEach { (kind, types) ->
            val delegate = delegate()
            delegate.updateFavoriteTypes(kind)
            assertEquals(kind.name, types to 0, delegate.observeServiceTypes().value)
        }
    }

    @Test
    fun `a tab label selects its type, a filtered-out or unknown label is ignored`() = runBlocking {
        val delegate = delegate()
        delegate.updateFavoriteTypes(FavoriteTypes.DESIGNERS)
        delegate.selectServiceType("에스테틱")
        // The designers list is [HAIR, ESTHETIC], so the esthetic label selects index 1.
        assertEquals(1, delegate.observeServiceTypes().value.second)
        delegate.selectServiceType("네일샵")
        delegate.selectServiceType("?")
        // NAIL is filtered out for designers and "?" matches no type, so index 1 stays selected.
        assertEquals(1, delegate.observeServiceTypes().value.second)
    }

    @Test
    fun `a failed load is rethrown and leaves nothing selected`() {
        val error = IllegalStateException("down")
        val delegate = delegate(Result2.Failure(error))
        val thrown = runCatching { runBlocking { delegate.updateFavoriteTypes(FavoriteTypes.SHOPS) } }.exceptionOrNull()
        // assertSame requires the very exception the use case failed with, not a wrapper.
        assertSame(error, thrown)
        // An empty list with -1 is the "nothing offered, nothing selected" state.
        assertEquals(emptyList<ServiceType>() to -1, delegate.observeServiceTypes().value)
    }
}
