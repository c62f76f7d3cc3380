package com.kakao.beauty.data.device.internal

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import androidx.core.content.ContextCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.kakao.beauty.model.taldanor.SimpleLocation
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import device.LocationManager
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 기기의 위치 정보와 권한을 관리하는 클래스입니다.
 * 코루틴과 Flow를 사용하여 비동기 로직을 처리합니다.
 */
class AndroidLocationManager(
    private val context: Context
) : LocationManager {

    private val fusedClient = LocationServices.getFusedLocationProviderClient(context)

    // FusedLocationProviderClient를 통한 GPS, 네트워크 기반 위치 업데이트를 처리하는 요청 객체
    private val locationRequest: LocationRequest = LocationRequest.create().apply {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY   // 높은 정확도 요청
        // Updates are wanted every 10 s but may arrive as often as every 5 s when other requests
        // supply locations sooner.
        interval = 10_000                   // 위치 업데이트 간격 (10초)
        fastestInterval = 5_000             // 가장 빠른 업데이트 간격 (5초)
    }

    // 위치 설정 상태를 확인하고 요청하기 위해 사용되는 SettingsClient
    private val settingsClient = LocationServices.getSettingsClient(context)


    /**
     * 저장공간 권한을 확인합니다.
     */
    override fun hasStoragePermission(): Boolean {
        // From API 33, image access is granted through `READ_MEDIA_IMAGES` instead of
        // `READ_EXTERNAL_STORAGE`.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * 카메라 사용 권한을 확인합니다.
     */
    override fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 단일 위치 업데이트를 요청합니다. 5초 타임아웃이 설정되어 있습니다.
     */
    @SuppressLint("MissingPermission")
    override suspend fun requestLocationUpdates() = withTimeout(5000L) {
        requestSingleLocation { callback ->
            fusedClient.requestLocationUpdates(locationRequest, callback, null)
        }
    }

    /**
     * 위치 정보 사용 가능 여부를 확인합니다.
     */
    override fun isLocationEnabled(): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
        // Either the GPS or the network provider is enough to count as enabled.
        return locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)
    }

    override fun isNetworkLocationEnabled(): Boolean =
        platformLocationManager().isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)

    override fun isPlayServicesAvailable(): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    /**
     * High accuracy needs both the GPS and the network provider.
     */
    override fun isHighAccuracyEnabled(): Boolean {
        val locationManager = platformLocationManager()
        return locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER) &&
                locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)
    }

    override fun isPassiveLocationEnabled(): Boolean =
        platformLocationManager().isProviderEnabled(android.location.LocationManager.PASSIVE_PROVIDER)

    private fun platformLocationManager(): android.location.LocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager

    /**
     * 마지막으로 알려진 위치를 가져옵니다. 5초 타임아웃이 설정되어 있습니다.
     * @return 마지막으로 알려진 위치 정보 (없으면 null)
     */
    @SuppressLint("MissingPermission")
    override suspend fun getLastLocation(): SimpleLocation? = withTimeout(5000L) {
        awaitLastLocation {
            fusedClient.lastLocation.addOnCompleteListener(it)
        }
    }

    override fun hasVisualMediaPermission(): Boolean {
        // `READ_MEDIA_VISUAL_USER_SELECTED` exists only from API 34, so older devices always
        // report false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            false
        }
    }
    override fun hasFineLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 위치 업데이트 및 위치 설정 상태 변화를 스트림으로 관찰합니다.
     * @return 위치 업데이트 및 설정 상태 변화
     */
    @SuppressLint("MissingPermission")
    override fun observeLastLocation(): Flow<SimpleLocation?> = callbackFlow {

        // 위치 권한 및 위치 서비스 상태 확인
        if (!hasFineLocationPermission() || !isLocationEnabled()) {
            // A missing permission or disabled location service only emits null. Collection does
            // not stop, and the last-known location and live updates are still attempted below.
            trySend(null)
        } else {
            val isSuccess = try {
                checkLocationSettings()
            } catch (e: Exception) {
                false
            }
            // Null is emitted before any location, so collectors see an unavailable state first. A
            // later successful update can then replace it.
            if (!isSuccess) {
                trySend(null)
            }
        }

        // 현재 위치를 즉시 가져와 전송
        val lastLocation = try {
            getLastLocation()
        } catch (e: TimeoutCancellationException) {
            null
        } catch (e: SecurityException) {
            null
        }
        lastLocation?.let { location ->
            trySend(location)
        }

        // 위치 업데이트 콜백 설정
        val callback = LocationUpdateCallback(this)

        // 위치 업데이트 요청 등록
        try {
            fusedClient.requestLocationUpdates(locationRequest, callback, null)
        } catch (e: SecurityException) {
            // 권한이 없으면 업데이트 없이 스트림을 유지
        }

        // 스트림이 닫힐 때까지 대기
        awaitClose {
            // 스트림 종료 시 콜백 제거
            fusedClient.removeLocationUpdates(callback)
        }
    }

    /**
     * 위치 설정 상태를 확인하고, 필요한 경우 사용자에게 설정 요청 다이얼로그를 표시할 수 있는 함수입니다.
     */
    override suspend fun checkLocationSettings(): Boolean = withTimeout(5000L) {
        awaitLocationSettings {
            val builder = LocationSettingsRequest.Builder().apply {
                // Asks for the resolution dialog to be shown whenever settings are unsatisfied.
                setAlwaysShow(true)
                // The settings check uses the same request as the updates, so it verifies
                // high-accuracy requirements.
                addLocationRequest(locationRequest)
            }
            settingsClient.checkLocationSettings(builder.build())
                .addOnCompleteListener(it)
        }
    }

    /**
     * 단일 위치 요청 로직을 처리하는 범용 함수
     */
    private suspend fun requestSingleLocation(block: (LocationCallback) -> Unit): SimpleLocation? {
        return suspendCancellableCoroutine { continuation ->
            val callback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    // Unregistering on the first result keeps this callback single-shot. A second
                    // delivery would resume the same continuation twice, which throws
                    // `IllegalStateException`.
                    fusedClient.removeLocationUpdates(this)
                    // An empty result resumes with null instead of waiting for another delivery.
                    val locationData = locationResult.locations.firstOrNull()
                    val location = locationData?.let {
                        SimpleLocation(
                            longitude = it.longitude,
                            latitude = it.latitude
                        )
                    }
                    continuation.resume(location)
                }
            }
            block(callback)
            continuation.invokeOnCancellation { fusedClient.removeLocationUpdates(callback) }
        }
    }

    /**
     * fusedClient.lastLocation 태스크를 관리하는 공통 함수
     * @return 위치 데이터 (없으면 null)
     */
    private suspend fun awaitLastLocation(block: (LocationTaskListener) -> Unit): SimpleLocation? {
        return suspendCancellableCoroutine { continuation ->
            val listener = LocationTaskListener(continuation)
            block(listener)
        }
    }

    /**
     * OnCompleteListener를 사용하여 태스크 결과 처리
     */
    private class LocationTaskListener(
        private val continuation: CancellableContinuation<SimpleLocation?>
    ) : OnCompleteListener<Location> {
        override fun onComplete(task: Task<Location>) {
            // `isSuccessful` is checked first because `Task.getResult` throws on a failed task.
            // `result` itself is null when no location has been cached yet.
            val location = if (task.isSuccessful &&
                task.result?.longitude != null &&
                task.result?.latitude != null
            ) {
                SimpleLocation(
                    longitude = task.result?.longitude!!,
                    latitude = task.result?.latitude!!
                )
            } else {
                null
            }
            location?.let {
                continuation.resume(location)
            } ?: continuation.resume(null)
        }
    }

    /**
     * 위치 설정과 관련된 작업을 처리하는 함수
     * @param block 위치 설정 확인 태스크에 전달받은 리스너를 등록하는 블록
     * @return 위치 설정이 완료되었는지 여부 (Boolean)
     */
    private suspend fun awaitLocationSettings(block: (SettingsResultListener) -> Unit): Boolean {
        return suspendCancellableCoroutine { continuation ->
            val listener = SettingsResultListener(continuation)
            block(listener)
        }
    }

    /**
     * OnCompleteListener를 사용하여 위치 설정 태스크 결과 처리
     */
    private class SettingsResultListener(
        private val continuation: CancellableContinuation<Boolean>
    ) : OnCompleteListener<LocationSettingsResponse> {

        override fun onComplete(task: Task<LocationSettingsResponse>) {
            val maybeResolvable = task.exception as? ResolvableApiException
            if (maybeResolvable != null && maybeResolvable.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                // Only a settings failure that a dialog can resolve is raised as an exception.
                // `observeLastLocation` catches it and emits null. Every other outcome, including
                // other failures, resumes with true.
                continuation.resumeWithException(task.exception!!)
            } else {
                continuation.resume(true)
            }
        }
    }

    /**
     * ProducerScope를 사용하여 위치 업데이트를 처리하고 결과를 전달하는 로직
     * @param producer 위치 업데이트 및 위치 서비스 이용 가능 여부 변화를 추적하고 스트림에 전달
     */
    private class LocationUpdateCallback(
        private val producer: ProducerScope<SimpleLocation?>
    ) : LocationCallback() {
        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            super.onLocationAvailability(locationAvailability)
            // Loss of availability is emitted as null, the same value used for a missing
            // permission or an empty result. Regaining availability emits nothing until the next
            // result.
            if (!locationAvailability.isLocationAvailable) {
                producer.trySend(null)
            }
        }

        override fun onLocationResult(locationResult: LocationResult) {
            // Only the first location in a batch is used, and any later ones are dropped.
            val locationData = locationResult.locations.firstOrNull()
            locationData?.let {
                val simpleLocation = SimpleLocation(
                    longitude = it.longitude,
                    latitude = it.latitude
                )
                producer.trySend(simpleLocation)
            } ?: producer.trySend(null)
        }
    }
}
