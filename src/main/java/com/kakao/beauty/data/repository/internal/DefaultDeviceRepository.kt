/*
 * Wraps the location, FCM and advertising managers behind DeviceRepository so that callers receive
 * a Result instead of an exception. Each method calls one manager inside a try block and returns
 * Result.Success with the manager's value, or passes any caught Exception to error. error rewraps
 * known data-layer API exceptions as their model-layer counterparts and returns any other
 * exception unchanged in Result.Failure. Several suspend methods switch to the shared IO
 * dispatcher, requestLocationUpdates switches to Main, and the rest run on the caller's context.
 * getLocation chains two location calls, trying the last known fix first and requesting fresh
 * updates only when that yields nothing.
 */
package com.kakao.beauty.data.repository.internal

import device.DeviceRepository
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import com.kakao.beauty.model.taldanor.SimpleLocation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import device.AdvertisingManager
import device.FcmManager
import device.LocationManager
import device.TelephonyManager2
import kakao.model.AdvertisingIdInfo
import result.Result2 as Result

internal class DefaultDeviceRepository(
    private val locationManager: LocationManager,
    private val telephonyManager: TelephonyManager2,
    private val fcmManager: FcmManager,
    private val advertisingManager: AdvertisingManager,
) : DeviceRepository {
    /**
     * Shared by getAdvertisingIdInfo, getLastLocation, getFcmPushToken and deleteFcmInstanceId;
     * requestLocationUpdates bypasses it and uses Dispatchers.Main.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun getAdvertisingIdInfo(): Result<AdvertisingIdInfo?> {
        return withContext(dispatcher) {
            try {
                // A null answer from the manager still counts as success and comes back as
                // Success(null), not as a Failure.
                Result.Success(advertisingManager.getAdvertisingIdInfo())
            } catch (e: Exception) {
                error(e)
            }
        }
    }


    /**
     * Not part of DeviceRepository; getLocation uses it as the first, cached source of a location.
     */
    suspend fun getLastLocation(): Result<SimpleLocation?> {
        return withContext(dispatcher) {
            try {
                Result.Success(locationManager.getLastLocation())
            } catch (e: Exception) {
                error(e)
            }
        }
    }

    suspend fun requestLocationUpdates(): Result<SimpleLocation?> {
        // Unlike the other wrappers, this one runs the manager call on the main dispatcher rather
        // than the shared IO one.
        return withContext(Dispatchers.Main) {
            try {
                Result.Success(locationManager.requestLocationUpdates())
            } catch (e: Exception) {
                error(e)
            }
        }

    }

    override suspend fun getLocation(): Result<SimpleLocation?> {
        return try {
            // Example: getLastLocation gives Success(null) or a Failure, so requestLocationUpdates
            // is tried; if it also gives null or a Failure, location is null and the result is
            // Success(null). Failures from either step are dropped, so callers cannot tell a
            // missing location from an error here.
            val location =
                (getLastLocation() as? Result.Success)?.value ?: (requestLocationUpdates() as? Result.Success)?.value
            Result.Success(location)
        } catch (e: Exception) {
            error(e)
        }
    }

    override suspend fun getFcmPushToken(): Result<String?> {
        return withContext(dispatcher) {
            try {
                Result.Success(fcmManager.getFcmPushToken())
            } catch (e: Exception) {
                error(e)
            }
        }
    }



    override fun getLocationUpdates(): Flow<SimpleLocation?> {
        return locationManager.observeLastLocation()
    }

    override suspend fun checkLocationSettings(): Result<Boolean> {
        return try {
            // Comparing with true yields false for any answer other than exactly true. No
            // dispatcher switch happens, so the check runs on the caller's context.
            Result.Success(locationManager.checkLocationSettings() == true)
        } catch (e: Exception) {
            error(e)
        }
    }

    override suspend fun deleteFcmInstanceId(): Result<Unit> {
        return withContext(dispatcher) {
            try {
                // Any value deleteToken returns is discarded; success means only that the call
                // returned without throwing.
                fcmManager.deleteToken()
                Result.Success(Unit)
            } catch (e: Exception) {
                error(e)
            }
        }
    }

    /**
     * Non-suspending: this and the following availability checks run synchronously on the calling
     * thread, and each wraps a single boolean from the location manager.
     */
    override fun isLocationEnabled(): Result<Boolean> {
        return try {
            Result.Success(locationManager.isLocationEnabled())
        } catch (e: Exception) {
            error(e)
        }
    }

    override fun isNetworkLocationEnabled(): Result<Boolean> {
        return try {
            Result.Success(locationManager.isNetworkLocationEnabled())
        } catch (e: Exception) {
            error(e)
        }
    }

    override fun isPlayServicesAvailable(): Result<Boolean> {
        return try {
            Result.Success(locationManager.isPlayServicesAvailable())
        } catch (e: Exception) {
            error(e)
        }
    }

    override fun isHighAccuracyEnabled(): Result<Boolean> {
        return try {
            Result.Success(locationManager.isHighAccuracyEnabled())
        } catch (e: Exception) {
            error(e)
        }
    }

    /**
     * Same pattern as the checks above; a thrown exception becomes a Failure through error.
     */
    override fun isPassiveLocationEnabled(): Result<Boolean> {
        return try {
            Result.Success(locationManager.isPassiveLocationEnabled())
        } catch (e: Exception) {
            error(e)
        }
    }

    // Maps data-layer API exceptions to their model-layer counterparts
    private fun <T> error(e: Exception): Result<T> {
        // Branches are tested top to bottom, so an exception matching one of the earlier types is
        // mapped by that branch even if it is also a DesignerException.
        return when (e) {
            is InvalidKakaoAccessTokenException -> {
                // The model exception receives the original's cause and url; the data-layer
                // exception object itself is not passed on.
                Result.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                        e.cause,
                        e.url,
                    )
                )
            }
            is TaldanorAccountNotFoundException -> {
                Result.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                        e.cause,
                        e.url,
                    )
                )
            }
            is DesignerAccountNotFoundException -> {
                Result.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                        e.cause,
                        e.url,
                    )
                )
            }
            is BadRequestException -> {
                Result.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(
                        e.cause,
                        e.url,
                    )
                )
            }
            is InternalServerErrorException -> {
                Result.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(
                        e.cause,
                        e.url,
                    )
                )
            }
            is ServerNotFoundException -> {
                Result.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(
                        e.cause,
                        e.url,
                    )
                )
            }
            is DesignerException -> {
                // Unlike the other branches, this mapping carries status, code, message,
                // developerMessage and url instead of a cause.
                Result.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url,
                    )
                )
            }
            is SocketException -> {
                Result.Failure(
                    com.kakao.beauty.model.exception.SocketException(
                        e.cause,
                        e.url,
                    )
                )
            }
            else -> {
                // Exceptions of any other type are returned unchanged inside Failure.
                Result.Failure(e)
            }
        }
    }
}
