/*
 * Reads a mask ratio threshold from remote config, then asks AlvoloRepository for the converted
 * hair color images of the given image URI using that threshold.
 */
package com.kakao.beauty.data.repository.internal.taldanor

import alvolo.AlvoloRepository
import app.model2.ImageSource
import app.api.ConfigApi
import app.api.ImageService
import result.Result2 as Result

class DefaultTaldanorAiColorRepository(
    private val alvoloRepository: AlvoloRepository,
    private val remoteConfigRepository: ConfigApi
) : ImageService {

    override suspend fun fetchImageItems(
        imageUri: String
    ): Result<List<ImageSource>> {
        // Falls back to a fixed threshold when the remote config cannot be read.
        val threshold = when (val ratio = remoteConfigRepository.getVirtualDyeingMaskRatioThreshold()) {
            is Result.Success -> ratio.value.toDouble()
            is Result.Failure -> 0.03
            is Result.Loading -> error("not support loading type")
        }
        // The threshold passed here is either the remote value or 0.03.
        return alvoloRepository.getConvertedHairColorImages(imageUri, threshold)
    }
}
