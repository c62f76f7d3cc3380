/*
 * A bottom sheet that lists extra-charge options as "name +price" rows, shows an info image for
 * the selected option's type, and on confirm passes the chosen option to a listener. The Builder
 * copies the title, options, listener and cancel flag into a new instance, and onViewCreated later
 * reads those fields to fill the view. Each index the adapter reports is stored in selectedIndex,
 * and the confirm button uses it to look up the option. Both close and confirm dismiss the sheet
 * even if state has already been saved.
 */
package com.kakao.beauty.taldanor.ui.menu.detail.charge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kakao.beauty.taldanor.ui.base.BaseBottomSheetDialogFragment
import com.kakao.beauty.taldanor.ui.menu.detail.ExtraChargeIcons
import com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailIds
import com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailLayouts
import com.kakao.beauty.taldanor.ui.util.PriceFormatter
import com.kakao.beauty.model.taldanor.ExtraChargeOption

class ExtraChargeOptionDialogFragment : BaseBottomSheetDialogFragment() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: ExtraChargeOptionAdapter
    private lateinit var infoImageView: ImageView

    private var title: String = ""
    private var clickListener: OnOptionClickListener? = null

    private var extraChargeOptions: List<ExtraChargeOption> = emptyList()
    /**
     * Starts at 0 to match the adapter's first checked row, so confirming without a tap returns
     * the first option.
     */
    private var selectedIndex: Int = 0

    interface OnOptionClickListener {
        fun onOptionClick(extraChargeOption: ExtraChargeOption)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(MenuDetailLayouts.EXTRA_CHARGE_OPTION, container, false)
        infoImageView = view.findViewById(MenuDetailIds.EXTRA_CHARGE_INFO_IMAGE)
        recyclerView = view.findViewById(MenuDetailIds.EXTRA_CHARGE_OPTION_RECYCLER_VIEW)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = ExtraChargeOptionAdapter(
            eventListener = object : ExtraChargeOptionAdapter.OnIndexSelectedListener {
                override fun onIndexSelected(index: Int) {
                    selectedIndex = index

                    // getOrNull keeps an index outside the list from throwing, and a type with no
                    // icon leaves the image as it was.
                    extraChargeOptions.getOrNull(selectedIndex)?.type?.let {
                        updateInfoImage(it)
                    }
                }
            },
            lifecycleOwner = viewLifecycleOwner
        )

        recyclerView.adapter = adapter

        view.findViewById<TextView>(MenuDetailIds.TITLE).text = title

        // 닫기 버튼 클릭 시, 다이얼로그 종료
        view.findViewById<ImageView>(MenuDetailIds.CLOSE).setOnClickListener(this::onCloseClicked)

        // 저장 버튼 클릭 시, 선택된 옵션 반환 및 다이얼로그 종료
        view.findViewById<Button>(MenuDetailIds.CONFIRM).setOnClickListener(this::onConfirmClicked)

        // Each row keeps its option's position, so an adapter index is also an index into
        // extraChargeOptions. For example, an option named "Long" becomes "Long +" followed by its
        // formatted extra price.
        val texts = extraChargeOptions.map {
            it.name + " +" + PriceFormatter.formatPrice(requireContext(), it.extraPrice)
        }
        adapter.submitList(texts)

        // The first image matches the first option, because the adapter shows row 0 as checked.
        extraChargeOptions.firstOrNull()?.type?.let {
            updateInfoImage(it)
        }
    }

    private fun onCloseClicked(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onConfirmClicked(view: View) {
        // With an empty option list no listener call is made, but the sheet still closes.
        extraChargeOptions.getOrNull(selectedIndex)?.let {
            clickListener?.onOptionClick(it)
        }

        dismissAllowingStateLoss()
    }

    private fun updateInfoImage(type: ExtraChargeOption.Type) {
        val resId = when (type) {
            ExtraChargeOption.Type.Basic -> ExtraChargeIcons.BASIC
            ExtraChargeOption.Type.HairJaw -> ExtraChargeIcons.HAIR_JAW
            ExtraChargeOption.Type.HairShoulder -> ExtraChargeIcons.HAIR_SHOULDER
            ExtraChargeOption.Type.HairChest -> ExtraChargeIcons.HAIR_CHEST
            ExtraChargeOption.Type.HairWaist -> ExtraChargeIcons.HAIR_WAIST
            else -> null
        }

        resId?.let { infoImageView.setImageResource(it) }
    }

    /**
     * No setter exists for cancelable, so it stays true unless it is passed to the constructor.
     */
    data class Builder(
        private var title: String = "",
        private var extraChargeOptions: List<ExtraChargeOption> = emptyList(),
        private var clickListener: OnOptionClickListener? = null,
        private var cancelable: Boolean = true
    ) {

        fun setTitle(title: String) = apply {
            this.title = title
        }

        /**
         * The options and their listener are set together, so a listener is always given whenever
         * options are supplied.
         */
        fun setOptions(
            extraChargeOptions: List<ExtraChargeOption>,
            listener: OnOptionClickListener
        ) = apply {
            this.extraChargeOptions = extraChargeOptions
            this.clickListener = listener
        }

        fun build() = ExtraChargeOptionDialogFragment().also {
            it.title = title
            it.extraChargeOptions = extraChargeOptions
            it.clickListener = clickListener
            it.isCancelable = cancelable
        }
    }
}
