package com.kakao.beauty.data.source.internal.taldanor

import app.taldanor.api2.TaldaNorApi
import com.kakao.beauty.data.api.parameter.taldanor.ReservationChangeParameter
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import com.kakao.beauty.data.repository.taldanor.mapper.toBannerList
import com.kakao.beauty.data.repository.taldanor.mapper.toConditionList
import com.kakao.beauty.data.repository.taldanor.mapper.toProductCategoryGroupsWithDesigner
import com.kakao.beauty.model.exception.DataNotFoundException
import com.kakao.beauty.model.taldanor.SimpleReservation
import result.Result2 as Result
import app.taldanor.api.TaldanorApi
import app.model2.MenuContents
import entity.ReservationDate
import entity.ReservationTime
import app.model2.StyleBookBanner
import app.model2.StyleBookCategory
import unnamed.ResponseMapper

/**
 * Wraps TaldaNorApi calls so that each method returns a Result instead of throwing. Known
 * data-layer errors become same-named model.exception types, and any other exception is returned
 * unchanged.
 */
class NetworkTaldanorDataSource internal constructor(private val api: TaldaNorApi) : TaldanorApi {
  override suspend fun changeReservation(
    reservationId: Long,
    date: ReservationDate,
    time: ReservationTime
  ): Result<SimpleReservation> {
    return try {
      val year = date.year
      val month = date.month
      val day = date.day
      // Expects time.time as "HH:mm", so "14:30" gives hour 14 and minute 30. A value without a
      // colon throws IndexOutOfBoundsException, and a non-numeric part throws
      // NumberFormatException; both end up as Result.Failure through the generic catch.
      val hour = time.time.split(":")[0].toInt()
      val minute = time.time.split(":")[1].toInt()
      // The arguments below are positional as (day, hour, minute, month, year), so reordering them
      // silently swaps date fields.
      return api.modifyReservation(
        reservationId = reservationId,
        reservationChangeParameter = ReservationChangeParameter(day, hour, minute, month, year)
      ).let { response ->
          response.body()?.let {
            // The response's Date header goes to the mapper along with the body. getDate yields
            // null when the header is missing or cannot be parsed.
            ResponseMapper.toSimpleReservationDetail(it, response.headers().getDate("Date"))
          }?.let {
            Result.Success(it)
          } ?: Result.Failure(
            DataNotFoundException()
          )
        }
    } catch (e: InvalidKakaoAccessTokenException) {
      // Each data-layer exception is rebuilt as the model.exception class of the same name,
      // keeping cause and url, so callers only see model types for these cases.
      Result.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
    } catch (e: TaldanorAccountNotFoundException) {
      Result.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
    } catch (e: DesignerAccountNotFoundException) {
      Result.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
    } catch (e: BadRequestException) {
      Result.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
    } catch (e: InternalServerErrorException) {
      Result.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
    } catch (e: ServerNotFoundException) {
      Result.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
    } catch (e: DesignerException) {
      // DesignerException is rebuilt from status, code, message and developerMessage rather than
      // from its cause.
      Result.Failure(
        com.kakao.beauty.model.exception.DesignerException(
          e.status,
          e.code,
          e.message,
          e.developerMessage,
          e.url
        )
      )
    } catch (e: SocketException) {
      Result.Failure(
        com.kakao.beauty.model.exception.SocketException(
          e.cause,
          e.url
        )
      )
    } catch (e: Exception) {
      // This catch must stay last. Any exception not matched above, including the time parsing
      // errors, is passed through as-is.
      Result.Failure(e)
    }
  }


  /**
   * Success depends only on deleteQuickDesigner returning without throwing. Its return value is
   * never inspected.
   */
  override suspend fun deleteQuickReservationDesigner(designerId: Long): Result<Unit> {
    return try {
      // The result is ignored, so any normal return maps to Result.Success(Unit).
      api.deleteQuickDesigner(designerId).let {
        Result.Success(Unit)
      }
    } catch (e: InvalidKakaoAccessTokenException) {
      Result.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
    } catch (e: TaldanorAccountNotFoundException) {
      Result.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
    } catch (e: DesignerAccountNotFoundException) {
      Result.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
    } catch (e: BadRequestException) {
      Result.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
    } catch (e: InternalServerErrorException) {
      Result.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
    } catch (e: ServerNotFoundException) {
      Result.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
    } catch (e: DesignerException) {
      Result.Failure(
        com.kakao.beauty.model.exception.DesignerException(
          e.status,
          e.code,
          e.message,
          e.developerMessage,
          e.url
        )
      )
    } catch (e: SocketException) {
      Result.Failure(
        com.kakao.beauty.model.exception.SocketException(
          e.cause,
          e.url
        )
      )
    } catch (e: Exception) {
      Result.Failure(e)
    }
  }

  /**
   * Uses the same error translation as changeReservation. Only the call and the mapping differ.
   */
  override suspend fun getStyleBookBanners(): Result<List<StyleBookBanner>> {
    return try {
      api.getStyleBookBanners().let {
        Result.Success(it.toBannerList())
      }
    } catch (e: InvalidKakaoAccessTokenException) {
      Result.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
    } catch (e: TaldanorAccountNotFoundException) {
      Result.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
    } catch (e: DesignerAccountNotFoundException) {
      Result.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
    } catch (e: BadRequestException) {
      Result.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
    } catch (e: InternalServerErrorException) {
      Result.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
    } catch (e: ServerNotFoundException) {
      Result.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
    } catch (e: DesignerException) {
      Result.Failure(
        com.kakao.beauty.model.exception.DesignerException(
          e.status,
          e.code,
          e.message,
          e.developerMessage,
          e.url
        )
      )
    } catch (e: SocketException) {
      Result.Failure(
        com.kakao.beauty.model.exception.SocketException(
          e.cause,
          e.url
        )
      )
    } catch (e: Exception) {
      Result.Failure(e)
    }
  }

  override suspend fun getStyleBookCategories(): Result<List<StyleBookCategory>> {
    return try {
      // Categories come from the conditions endpoint and are converted with toConditionList.
      api.getStyleBookConditions().let {
        Result.Success(it.toConditionList())
      }
    } catch (e: InvalidKakaoAccessTokenException) {
      Result.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
    } catch (e: TaldanorAccountNotFoundException) {
      Result.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
    } catch (e: DesignerAccountNotFoundException) {
      Result.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
    } catch (e: BadRequestException) {
      Result.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
    } catch (e: InternalServerErrorException) {
      Result.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
    } catch (e: ServerNotFoundException) {
      Result.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
    } catch (e: DesignerException) {
      Result.Failure(
        com.kakao.beauty.model.exception.DesignerException(
          e.status,
          e.code,
          e.message,
          e.developerMessage,
          e.url
        )
      )
    } catch (e: SocketException) {
      Result.Failure(
        com.kakao.beauty.model.exception.SocketException(
          e.cause,
          e.url
        )
      )
    } catch (e: Exception) {
      Result.Failure(e)
    }
  }

  /**
   * Uses the same error translation as the other methods. A mapping failure in
   * toProductCategoryGroupsWithDesigner also becomes Result.Failure.
   */
  override suspend fun getBookableDesignerMenus(
    shopId: Long,
    designerId: Long
  ): Result<List<MenuContents>> {
    return try {
      // designerId is passed to both the request and the mapper.
      api.getQuickReservationProducts(shopId, designerId).let {
        Result.Success(
          it.toProductCategoryGroupsWithDesigner(designerId)
        )
      }
    } catch (e: InvalidKakaoAccessTokenException) {
      Result.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
    } catch (e: TaldanorAccountNotFoundException) {
      Result.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
    } catch (e: DesignerAccountNotFoundException) {
      Result.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
    } catch (e: BadRequestException) {
      Result.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
    } catch (e: InternalServerErrorException) {
      Result.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
    } catch (e: ServerNotFoundException) {
      Result.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
    } catch (e: DesignerException) {
      Result.Failure(
        com.kakao.beauty.model.exception.DesignerException(
          e.status,
          e.code,
          e.message,
          e.developerMessage,
          e.url
        )
      )
    } catch (e: SocketException) {
      Result.Failure(
        com.kakao.beauty.model.exception.SocketException(
          e.cause,
          e.url
        )
      )
    } catch (e: Exception) {
      Result.Failure(e)
    }
  }
}
