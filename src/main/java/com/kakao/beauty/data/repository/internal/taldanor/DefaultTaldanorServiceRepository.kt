/*
 * Serves app configuration data by calling a BeautyApi, and keeps in-memory copies of the
 * service-type and app-link lists. getServiceTypes and getAppLinks follow the same steps. They
 * fetch when forced or when their list is empty, and store a successful value. Any other result is
 * returned as it is, and on the normal path the stored list comes back wrapped in Result2.Success.
 * The other overrides pass their calls straight to BeautyApi and cache nothing.
 */
package com.kakao.beauty.data.repository.internal.taldanor

import app.api.AppConfigApi
import app.api.BeautyApi
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import com.kakao.beauty.model.taldanor.AppLink
import com.kakao.beauty.model.taldanor.ServiceType
import result.Result2

/**
 * Each instance holds its own cache, so two instances fetch separately.
 */
class DefaultTaldanorServiceRepository(private val repository: BeautyApi) :
	AppConfigApi {

	// Cached lists, refreshed when empty or on forced update
	private var serviceTypes: List<ServiceType> = listOf()
	private var appLinks: List<AppLink> = listOf()

	override suspend fun getAppConfig() = repository.getLatestNotice()

	/**
	 * Returns the cached service types, fetching them first only when needed. Callers see the
	 * fetch's own non-success result in place of any cached list.
	 */
	override suspend fun getServiceTypes(forceUpdate: Boolean): Result2<List<ServiceType>> {
		// A successful fetch that returns an empty list leaves the cache empty, so the next call
		// fetches again even without forceUpdate.
		if (forceUpdate || serviceTypes.isEmpty()) {
			// On a non-success result the field is left alone. For example, a forced refresh over
			// three cached types that fails returns the failure, and a later unforced call still
			// returns those three types.
			when(val result = repository.getServiceTypes()) {
				is Result2.Success -> serviceTypes = result.value
				else -> return result
			}
		}

		return try {
			Result2.Success(serviceTypes)
		} catch (e: Exception) {
			when(e) {
				is InvalidKakaoAccessTokenException -> Result2.Failure(
					com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
						e.cause,
						e.url
					)
				)
				is TaldanorAccountNotFoundException -> Result2.Failure(
					com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
						e.cause,
						e.url
					)
				)
				is DesignerAccountNotFoundException -> Result2.Failure(
					com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
						e.cause,
						e.url
					)
				)
				is BadRequestException -> Result2.Failure(
					com.kakao.beauty.model.exception.BadRequestException(
						e.cause,
						e.url
					)
				)
				is InternalServerErrorException -> Result2.Failure(
					com.kakao.beauty.model.exception.InternalServerErrorException(
						e.cause,
						e.url
					)
				)
				is ServerNotFoundException -> Result2.Failure(
					com.kakao.beauty.model.exception.ServerNotFoundException(
						e.cause,
						e.url
					)
				)
				is DesignerException -> Result2.Failure(
					com.kakao.beauty.model.exception.DesignerException(
						e.status,
						e.code,
						e.message,
						e.developerMessage,
						e.url
					)
				)
				is SocketException -> Result2.Failure(
					com.kakao.beauty.model.exception.SocketException(
						e.cause,
						e.url
					)
				)
				else -> Result2.Failure(e)
			}
		}
	}

	/**
	 * Same caching flow as getServiceTypes, applied to the app-link list and
	 * BeautyApi.getAppLinks.
	 */
	override suspend fun getAppLinks(forceUpdate: Boolean): Result2<List<AppLink>> {
		if (forceUpdate || appLinks.isEmpty()) {
			// Only a Result2.Success replaces appLinks. Any other result returns early and keeps
			// the earlier list for later unforced calls.
			when(val result = repository.getAppLinks()) {
				is Result2.Success -> appLinks = result.value
				else -> return result
			}
		}

		return try {
			Result2.Success(appLinks)
		} catch (e: Exception) {
			when(e) {
				is InvalidKakaoAccessTokenException -> Result2.Failure(
					com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
						e.cause,
						e.url
					)
				)
				is TaldanorAccountNotFoundException -> Result2.Failure(
					com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
						e.cause,
						e.url
					)
				)
				is DesignerAccountNotFoundException -> Result2.Failure(
					com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
						e.cause,
						e.url
					)
				)
				is BadRequestException -> Result2.Failure(
					com.kakao.beauty.model.exception.BadRequestException(
						e.cause,
						e.url
					)
				)
				is InternalServerErrorException -> Result2.Failure(
					com.kakao.beauty.model.exception.InternalServerErrorException(
						e.cause,
						e.url
					)
				)
				is ServerNotFoundException -> Result2.Failure(
					com.kakao.beauty.model.exception.ServerNotFoundException(
						e.cause,
						e.url
					)
				)
				is DesignerException -> Result2.Failure(
					com.kakao.beauty.model.exception.DesignerException(
						e.status,
						e.code,
						e.message,
						e.developerMessage,
						e.url
					)
				)
				is SocketException -> Result2.Failure(
					com.kakao.beauty.model.exception.SocketException(
						e.cause,
						e.url
					)
				)
				else -> Result2.Failure(e)
			}
		}
	}

	/**
	 * Forwarded to BeautyApi on every call and never cached here.
	 */
	override suspend fun getEventPopup() = repository.getEventPopup()

	/**
	 * getHomeConfig returns whatever BeautyApi.getUpdateInfo returns.
	 */
	override suspend fun getHomeConfig() = repository.getUpdateInfo()

	/**
	 * getMainMenus returns whatever BeautyApi.getBrandShops returns, uncached.
	 */
	override suspend fun getMainMenus() = repository.getBrandShops()
}
