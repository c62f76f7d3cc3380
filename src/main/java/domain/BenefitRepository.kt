/*
 * Declares one suspending Boolean query whose answer comes wrapped in Result2.
 */
package domain

import result.Result2

interface BenefitRepository {
    suspend fun hasNewBenefits(): Result2<Boolean>
}
