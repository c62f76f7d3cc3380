/*
 * Its only state is the PreferenceStorage given to its constructor.
 */
package campaign

import com.kakao.beauty.data.local.PreferenceStorage

class GetCampaignPopupHistoryUseCase(private val preferenceStorage: PreferenceStorage)
