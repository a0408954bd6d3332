package com.brilalin.bizplay.collabo.config.adapter.item

/**
 * 설정화면 아이템
 *
 */

data class MenuItem(
        var title: String,
        var icon: Int
)
