/*
 * Declares one suspending call that yields the home info wrapped in Result2.
 */
package domain

import app.model2.MyHomeInfo
import result.Result2

interface BenefitDataSource {
    suspend fun getMyHomeInfo(): Result2<MyHomeInfo>
}
