package com.kakao.beauty.taldanor.ui.designer.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import kotlin.reflect.KClass

/**
 * 디자이너 상세 탭 간 내비게이션 및 리프레시 신호 전달용 인터페이스
 *
 * 각 탭 Fragment 는 부모가 이 타입이면 attach 시 참조를 보유한다.
 */
interface DesignerDetailNavigator {
    fun openTab(targetClass: KClass<out Fragment>)
    /**
     * The Unit payload carries no data. Each emission only means "refresh now", and a new observer
     * also receives the last emitted value.
     */
    val refreshSignal: LiveData<Unit>
}
