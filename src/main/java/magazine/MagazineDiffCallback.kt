/*
 * DiffUtil rules for magazine lists: two items count as the same only when they are fully equal,
 * and their contents are compared by app link, then by id, then by the whole value.
 */
package magazine

import androidx.recyclerview.widget.DiffUtil
import com.kakao.beauty.model.taldanor.Magazine

object MagazineDiffCallback : DiffUtil.ItemCallback<Magazine>() {
    override fun areItemsTheSame(oldItem: Magazine, newItem: Magazine): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Magazine, newItem: Magazine): Boolean {
        // Example: when both items have app link URIs, equal links mean equal contents even if
        // other fields differ. When either has no link but both have ids, the ids decide.
        // Otherwise whole equality decides.
        val (old, new) = if (oldItem.hasAppLinkUri() && newItem.hasAppLinkUri()) {
            oldItem.appLinkUri to newItem.appLinkUri
        } else if (oldItem.hasId() && newItem.hasId()) {
            return oldItem.id == newItem.id
        } else {
            oldItem to newItem
        }
        return old == new
    }
}
