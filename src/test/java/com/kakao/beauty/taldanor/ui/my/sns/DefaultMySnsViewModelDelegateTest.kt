/*
 * Checks which link urls the SNS delegate publishes after successive loads. A stubbed api hands
 * out the given results one per load, and after each load the urls in snsLinksFlow are read.
 */
package com.kakao.beauty.taldanor.ui.my.sns

import app.api.AppConfigApi
import com.kakao.beauty.domain.taldanor.service.GetAppLinksUseCase
import com.kakao.beauty.model.taldanor.AppLink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import result.Result2
import testing.unimplemented

class DefaultMySnsViewModelDelegateTest {

    private fun link(type: AppLink.Type, url: String) = AppLink(type, url, url, "")

    /**
     * There is exactly one load per result, so removeAt(0) drains the queue in order and never
     * runs past its end.
     */
    private fun snsLinksFor(vararg results: Result2<List<AppLink>>): List<List<String>> {
        val queue = results.toMutableList()
        val api = object : AppConfigApi by unimplemented() {
            override suspend fun getAppLinks(forceUpdate: Boolean) = queue.removeAt(0)
        }
        // The Unconfined scope and dispatcher start the delegate's work on the test thread, so the
        // flow value is read right after each load.
        val delegate = DefaultMySnsViewModelDelegate(
            GetAppLinksUseCase(api), CoroutineScope(Dispatchers.Unconfined), Dispatchers.Unconfined
        )
        return results.map {
            runBlocking { delegate.loadSnsInternal() }
            delegate.snsLinksFlow.value.map { it.appLinkUrl }
        }
    }

    @Test
    fun bannersWinOtherwiseFirstOfEachNumberedBannerAndFailureClears() {
        val shown = snsLinksFor(
            Result2.Success(
                listOf(
                    link(AppLink.Type.BANNER1, "one"), link(AppLink.Type.BANNER, "a"),
                    link(AppLink.Type.HELP, "help"), link(AppLink.Type.BANNER, "b"),
                )
            ),
            Result2.Success(
                listOf(
                    link(AppLink.Type.BANNER3, "three"), link(AppLink.Type.BANNER2, "two"),
                    link(AppLink.Type.BANNER1, "one"), link(AppLink.Type.BANNER1, "one-again"),
                )
            ),
            Result2.Failure(Exception("offline")),
        )
        // Plain BANNER links, when present, are kept in order. Without them, the first of each
        // numbered banner is kept in the order 1, 2, 3, so one-again is dropped. A failure leaves
        // an empty list.
        assertEquals(listOf(listOf("a", "b"), listOf("one", "two", "three"), emptyList()), shown)
    }
}
