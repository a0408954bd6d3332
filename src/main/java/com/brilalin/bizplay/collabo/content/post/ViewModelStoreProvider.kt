package com.brilalin.bizplay.collabo.content.post

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// ownerProducer 가 반환한 객체를 ViewModelStoreOwner 로 취급해 ViewModelStore 를 추출합니다.
// Activity · Fragment 등 ViewModelStoreOwner 를 구현한 모든 객체에 공통 사용됩니다.
class ViewModelStoreProvider(
    // ViewModel 스토어를 소유한 객체(Activity, Fragment 등)를 제공하는 팩토리 람다입니다.
    private val ownerProducer: () -> Any
) : () -> ViewModelStore {

    // ownerProducer 에서 소유 객체를 얻어 ViewModelStoreOwner 로 캐스팅하고 ViewModelStore 를 반환합니다.
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
