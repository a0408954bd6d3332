package com.brilalin.bizplay.collabo.config.adapter.item

/**
 * 설정화면 배너하단 아이템
 *
 */

data class ConfigBannerItem(
        var type: String = "",
        var imageUrl: String = "",
        var link: String = ""
)
