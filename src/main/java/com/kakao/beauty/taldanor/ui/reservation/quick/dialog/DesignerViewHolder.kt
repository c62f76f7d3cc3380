/*
 * Binds one CheckedDesigner into the reservation item layout, and hands the layout the event
 * listener and lifecycle owner as well.
 */
package com.kakao.beauty.taldanor.ui.reservation.quick.dialog

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.reservation.binding.ReservationItemBinding

class DesignerViewHolder(
    private val binding: ReservationItemBinding,
    private val eventListener: DesignerEventListener,
    private val lifecycleOwner: LifecycleOwner
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CheckedDesigner) {
        with(binding) {
            setItem(item.designer)
            // The checked state reaches the layout through its enabled variable.
            setEnabled(item.isChecked)
            setListener(eventListener)
            setLifecycleOwner(lifecycleOwner)
            // Applies the bindings at once rather than on the next frame.
            executePendingBindings()
        }
    }
}
