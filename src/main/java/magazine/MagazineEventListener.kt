/*
 * Callback through which bound magazine rows report a click on a magazine.
 */
package magazine

import com.kakao.beauty.model.taldanor.Magazine

interface MagazineEventListener {
    fun onMagazineClick(magazine: Magazine)
}
