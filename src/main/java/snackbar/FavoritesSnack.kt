package snackbar

import android.content.Context
import android.widget.Toast
import com.kakao.beauty.taldanor.R

/**
 * Tells the user that the favorite (찜) request went through.
 */
fun Context.showSuccessFavoritesSnack() {
    Toast.makeText(this, R.string.favorites_changed_message, Toast.LENGTH_SHORT).show()
}
