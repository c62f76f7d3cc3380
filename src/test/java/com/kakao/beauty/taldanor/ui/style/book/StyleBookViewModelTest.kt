/*
 * Checks that choosing another style book tag while the first tag's magazines are still loading
 * leaves the later tag's magazines in place. A fake magazine API answers the categories at once.
 * It holds the first tag's magazine call on a deferred that is never completed, so only
 * cancellation can end that call. The view model is built on real use cases over this fake.
 * Robolectric's main looper is drained after construction and again after the tag change, so the
 * queued work runs in that order.
 */
package com.kakao.beauty.taldanor.ui.style.book

import app.api.MagazineApi
import app.model2.StyleBookCategory
import com.kakao.beauty.model.taldanor.Magazine
import com.kakao.beauty.taldanor.ui.style.book.banner.StyleBookBannerViewModelDelegate
import com.kakao.beauty.taldanor.ui.style.book.category.StyleCategoryDelegate
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import result.Result2
import usecase.GetStyleBookCategoriesUseCase
import usecase.GetStyleBookContentsUseCase
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class StyleBookViewModelTest {

    /**
     * Builds a dynamic proxy of interface T whose handler does nothing and returns Unit for every
     * call; it fills in the dependencies this test does not drive.
     */
    private inline fun <reified T> idle(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> Unit } as T

    @Test
    fun aCutLoadCancelledByPermDoesNotClearPermsMagazines() {
        val cut = StyleBookCategory("cut", "CUT")
        val perm = StyleBookCategory("perm", "PERM")
        val cutAnswer = CompletableDeferred<Unit>()
        // Delegating to the idle proxy covers the API's other members; only the two overrides
        // below take part.
        val magazines = object : MagazineApi by idle() {
            override suspend fun getMagazineCategories() = Result2.Success(listOf(cut, perm))
            // As the network source does, a call that throws (a cancelled one too) comes back as a failure.
            override suspend fun getMagazinesByUrl(apiUrl: String?) = try {
                // cutAnswer is never completed, so the CUT call stays suspended here until its
                // coroutine is cancelled, and the resulting exception lands in the catch.
                if (apiUrl == cut.apiUrl) cutAnswer.await()
                // The requested URL goes into the field read back as title, so the assertion can
                // tell which tag's answer reached the list.
                Result2.Success(listOf(Magazine(1, "", "", "", apiUrl!!, "")))
            } catch (e: Exception) {
                Result2.Failure(e)
            }
        }
        val vm = StyleBookViewModel(GetStyleBookCategoriesUseCase(magazines), GetStyleBookContentsUseCase(magazines), idle(), idle())
        // Runs the first load: the categories arrive and CUT, the first tag, starts its magazine
        // call, which stays suspended.
        ShadowLooper.idleMainLooper()
        // CUT, the first tag, is still loading when PERM is chosen.
        vm.selectCategory(perm)
        ShadowLooper.idleMainLooper()
        // Only PERM's single magazine is expected; the failure from the cancelled CUT call must
        // neither replace nor clear it.
        assertEquals(listOf("perm"), vm.style2FlowWrapper.value.map { it.title })
    }
}
