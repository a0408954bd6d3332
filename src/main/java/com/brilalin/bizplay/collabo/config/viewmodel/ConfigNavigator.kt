/*
 * Callback that tells the settings screen a counseling project was chosen.
 */
package com.brilalin.bizplay.collabo.config.viewmodel

import com.brilalin.bizplay.collabo.retrofit.flow.data.COUNSELING_PROJECT_ITEM

/**
 * 설정 화면 네비게이션
 *
 */

interface ConfigNavigator {
    fun onProjectSelected(item: COUNSELING_PROJECT_ITEM)
}
