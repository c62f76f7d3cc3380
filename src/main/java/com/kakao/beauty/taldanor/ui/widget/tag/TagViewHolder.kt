/*
 * Abstract base type that marks a RecyclerView row as a tag row.
 */
package com.kakao.beauty.taldanor.ui.widget.tag

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal abstract class TagViewHolder protected constructor(itemView: View) : RecyclerView.ViewHolder(itemView)
