package device

import result.Result2

class CheckLocationSettingsUseCase(private val locationManager: LocationManager) {
    /**
     * A failed check (a resolvable settings exception or the timeout) comes back as a Failure
     * carrying the exception, so the caller can ask the user to resolve it.
     */
    suspend fun execute(): Result2<Boolean> = try {
        Result2.Success(locationManager.checkLocationSettings())
    } catch (e: Exception) {
        Result2.Failure(e)
    }
}
