/*
 * Helpers for adapters: a holder's context comes from its itemView, and both throw helpers raise
 * IllegalStateException.
 */
package com.kakao.beauty.util

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.ViewHolder.getContext(): Context = this.itemView.context
fun throwInvalidViewType(): Nothing = throw IllegalStateException("invalid view type")
fun throwInvalidViewItem(): Nothing = throw IllegalStateException("invalid view item")
