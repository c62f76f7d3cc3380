/*
 * Checks the caching in GetRegionUseCase.getRegion. The LocationManager2 is reached through
 * saveLocation, which these fakes use to record each location received or to count the answers
 * given.
 */
package com.kakao.beauty.domain.taldanor.location

import app.api.LocationManager2
import app.model2.Region
import com.kakao.beauty.model.taldanor.SimpleLocation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import result.Result2
import testing.unimplemented

class GetRegionUseCaseTest {

    @Test
    fun asksTheRepositoryOnlyWhenTheLocationChanges() = runBlocking {
        val asked = mutableListOf<SimpleLocation>()
        val useCase = GetRegionUseCase(object : LocationManager2 by unimplemented() {
            override suspend fun saveLocation(simpleLocation: SimpleLocation): Result2<Region?> {
                asked += simpleLocation
                return Result2.Success(null)
            }
        })
        val seoul = SimpleLocation(127.0, 37.5)
        val busan = SimpleLocation(129.0, 35.1)

        // Seoul twice gives one request. Returning to Seoul after Busan asks again, so only the
        // last location is remembered, not every location seen.
        useCase.getRegion(seoul)
        useCase.getRegion(seoul)
        useCase.getRegion(busan)
        useCase.getRegion(seoul)

        assertEquals(listOf(seoul, busan, seoul), asked)
    }

    @Test
    fun aFailedQueryIsAskedAgainForTheSameLocation() = runBlocking {
        var answers = 0
        val useCase = GetRegionUseCase(object : LocationManager2 by unimplemented() {
            override suspend fun saveLocation(simpleLocation: SimpleLocation): Result2<Region?> =
                if (answers++ == 0) Result2.Failure(java.io.IOException("offline")) else Result2.Success(null)
        })
        val seoul = SimpleLocation(127.0, 37.5)

        assertEquals(true, useCase.getRegion(seoul) is Result2.Failure)
        assertEquals(Result2.Success(null), useCase.getRegion(seoul))
        // Two answers show the failure was not remembered: the second getRegion for the same place
        // went to saveLocation again.
        assertEquals(2, answers)
    }
}
