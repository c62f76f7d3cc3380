package com.kakao.beauty.data.source.internal.taldanor

import app.taldanor.api.TaldanorApi
import datasource.HairshopDataSource
import com.kakao.beauty.data.api.parameter.taldanor.OverseasAgreementsParameter
import com.kakao.beauty.data.api.parameter.taldanor.SurveyParameter
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import com.kakao.beauty.model.taldanor.ServicePolicy
import result.Result2
import java.util.Locale

// Network-backed taldanor data source. Each call maps API failures to the
// matching app-level exception.
class NetworkTaldanorDataSource(
    private val api: TaldanorApi
) : HairshopDataSource {
    /**
     * Sends one survey answer for a reservation. It returns Failure instead of throwing for any
     * Exception from the call.
     */
    override suspend fun sendSurveyResult(
        designerId: Long,
        reservationId: Long,
        designerSatisfaction: Boolean,
        designerRecommendation: Boolean,
    ): Result2<Unit> {
        return try {
            // Named arguments keep this call independent of the constructor's parameter order.
            val parameter = SurveyParameter(
                designerSatisfaction = designerSatisfaction,
                designerRecommendation = designerRecommendation,
                reservationId = reservationId,
                designerId = designerId,
            )
            api.submitSurvey(parameter)
            // This is reached only when submitSurvey returns without throwing; its response is not
            // used.
            Result2.Success(Unit)
        } catch (e: Exception) {
            // The first matching branch wins, so a subtype must stay above any supertype it
            // extends. Mapped failures keep the cause and url; anything unlisted is returned as is
            // inside Failure.
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
                is TaldanorAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
                is DesignerAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
                is BadRequestException -> Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                is InternalServerErrorException -> Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
                is ServerNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                is DesignerException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
                is SocketException -> Result2.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
                else -> Result2.Failure(e)
            }
        }
    }

    /**
     * Turns the overseas transfer agreement on or off. Errors are mapped the same way as in the
     * other calls.
     */
    override suspend fun setOverseasTransferServicePolicyAgreement(
        active: Boolean,
        appsFlyerId: String,
        propertyId: String
    ): Result2<Unit> {
        return try {
            // The arguments are positional, so they must follow the constructor's order.
            // appsFlyerId and propertyId are both strings, and swapping them would still compile.
            val parameter = OverseasAgreementsParameter(active, appsFlyerId, propertyId)
            api.updateOverseasAgreements(parameter)
            Result2.Success(Unit)
        } catch (e: Exception) {
            // This is the same mapping table as in sendSurveyResult; a change to one copy has to
            // be made in all four.
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
                is TaldanorAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
                is DesignerAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
                is BadRequestException -> Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                is InternalServerErrorException -> Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
                is ServerNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                is DesignerException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
                is SocketException -> Result2.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
                else -> Result2.Failure(e)
            }
        }
    }

    /**
     * Records or withdraws consent for one service policy type.
     */
    override suspend fun setServicePolicyAgreement(type: ServicePolicy.Type, agree: Boolean): Result2<Unit> {
        return try {
            // Locale.US keeps the case mapping fixed, so a device language with its own rules
            // (Turkish dotted i, say) cannot change the id. The id is the enum constant's name, so
            // renaming a constant changes what is sent.
            val policyId = type.name.uppercase(Locale.US)
            // Agreeing is an update call and withdrawing is a delete call on the same id; both
            // report Success(Unit) the same way.
            if (agree) {
                api.updateAgreement(policyId)
            } else {
                api.deleteAgreement(policyId)
            }
            Result2.Success(Unit)
        } catch (e: Exception) {
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
                is TaldanorAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
                is DesignerAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
                is BadRequestException -> Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                is InternalServerErrorException -> Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
                is ServerNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                is DesignerException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
                is SocketException -> Result2.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
                else -> Result2.Failure(e)
            }
        }
    }

    /**
     * Removes a shop from favorites. A failing call comes back as Failure, never as a thrown
     * exception.
     */
    override suspend fun deleteFavoriteShop(shopId: Long): Result2<Unit> {
        return try {
            api.removeFavoriteShop(shopId)
            Result2.Success(Unit)
        } catch (e: Exception) {
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url))
                is TaldanorAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url))
                is DesignerAccountNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url))
                is BadRequestException -> Result2.Failure(com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url))
                is InternalServerErrorException -> Result2.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url))
                is ServerNotFoundException -> Result2.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url))
                is DesignerException -> Result2.Failure(com.kakao.beauty.model.exception.DesignerException(e.status, e.code, e.message, e.developerMessage, e.url))
                is SocketException -> Result2.Failure(com.kakao.beauty.model.exception.SocketException(e.cause, e.url))
                else -> Result2.Failure(e)
            }
        }
    }

}
