package com.kakao.beauty.taldanor.ui.signup

// submit list 로 넘겨주기 위해서 마커 객체 필요.
object HeaderItem
