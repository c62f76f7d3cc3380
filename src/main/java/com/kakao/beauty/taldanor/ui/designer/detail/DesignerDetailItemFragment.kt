package com.kakao.beauty.taldanor.ui.designer.detail

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.kakao.beauty.taldanor.ui.base.BaseNavigationFragment
import kotlin.reflect.KClass

// 디자이너 상세 하위 Fragment 의 공통 베이스.
//
// 상위 Fragment 와 양방향 통신 채널을 제공한다.
// - 상위 → 하위 (신호):
//     상위의 refreshSignal 을 구독하고, 화면이 resumed 상태일 때 refresh() 훅을 호출한다.
//     데이터 갱신에 반응할 때 override.
// - 하위 → 상위 (요청):
//     navigateTo(KClass) 호출 → 상위의 DesignerDetailNavigator.openTab() 로 위임.
open class DesignerDetailItemFragment : BaseNavigationFragment() {
    // 부모 프래그먼트가 구현한 네비게이터 인터페이스.
    // 부모 프래그먼트가 이 타입일 때만 세팅된다.
    // 그 외에는 null 유지 → 네비게이션 호출은 no-op.
    private var navigator: DesignerDetailNavigator? = null

    /**
     * The navigator is resolved here, which runs before onViewCreated, so the refresh subscription
     * below can use it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // 부모 프래그먼트가 DesignerDetailNavigator 를 구현한 경우에만 연결.
        (parentFragment as? DesignerDetailNavigator)?.let { navigator = it }
    }

    override fun onDetach() {
        super.onDetach()
        // The navigator is cleared on detach so a detached child keeps no reference to the parent
        // and navigateTo does nothing.
        navigator = null
    }

    // 하위 → 상위 단방향 명령 채널.
    // Fragment 의 KClass 로 상위에게 "이 탭으로 이동" 요청을 보낸다.
    // navigator 가 없으면 아무것도 하지 않고 null 을 반환한다.
    fun navigateTo(fragmentClass: KClass<out Fragment>): Unit? = navigator?.openTab(fragmentClass)

    // 상위 → 하위 단방향 신호 수신.
    // 상위의 refreshSignal 을 구독하고, 화면이 resumed 상태일 때만 refresh() 를 호출한다.
    // 하위는 refresh() 를 override 해서 자신의 데이터만 갱신하면 된다.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // There is no subscription unless the parent implements the navigator. The observer is
        // tied to the view lifecycle, and signals that arrive while not resumed are dropped, not
        // queued.
        navigator?.refreshSignal?.observe(viewLifecycleOwner) { if (isResumed) refresh() }
    }

    // 상위의 refreshSignal 을 받았을 때 호출되는 새로고침 훅.
    // 기본 구현은 아무것도 하지 않음.
    open fun refresh() {}
}
