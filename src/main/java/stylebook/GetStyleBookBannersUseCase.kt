/*
 * A suspend invoke operator that returns the magazine banners from MagazineApi as they come.
 */
package stylebook

import app.api.MagazineApi

class GetStyleBookBannersUseCase(private val magazineRepository: MagazineApi) {
    suspend operator fun invoke() = magazineRepository.getMagazineBanners()
}
