package com.brilalin.bizplay.collabo.content.post

import androidx.fragment.app.Fragment

// viewModels() 의 ownerProducer 로 쓰이는 간단한 함수 객체입니다.
// 감싸고 있는 Fragment 객체를 owner 로 취급해 반환만 합니다.
class OwnerFragmentProvider(
    // 프래그먼트 nullable 이 아닌 대상 프래그먼트 인스턴스입니다.
    // ViewModel 의 owner 로 쓰입니다.
    private val fragment: Fragment
) : () -> Any {

    // 감싼 Fragment 객체를 돌려줍니다.
    override fun invoke(): Fragment = fragment
}
