package com.brilalin.bizplay.collabo.content.post

/**
 * 게시물 상세의 본문 모델 (중요 / 긴급 표시)
 */
class PostDetailModel(val postDetailTemplate: PostDetailTemplate = PostDetailTemplate()) {

    class PostDetailTemplate(val mainContent: MainContent = MainContent())

    class MainContent(
        var colaboPostImportance: String = "",
        var colaboPostEmergency: String = ""
    )
}
