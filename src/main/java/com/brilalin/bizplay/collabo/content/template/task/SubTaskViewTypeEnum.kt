package com.brilalin.bizplay.collabo.content.template.task

/**
 * Display and edit states for sub-task lists; see each constant.
 */
enum class SubTaskViewTypeEnum {
    DETAIL_VIEW, // 기본 서브 태스크 보기 상태
    POST_DETAIL_VIEW, // 메인 태스크 게시물 기반 서브태스크 보기 상태
    WRITE_TASK_VIEW, // 테스크 작성 화면에 논라인 태스크 등록 상태
    WRITE_TASK_EDIT_VIEW // 테스크 작성 화면에 서브태스크 편집 상태
}
