package com.brilalin.bizplay.collabo.config.adapter.item;

/**
 * 홈 화면 설정 목록의 한 줄: 보여 줄 제목
 */
public class HomeItem {
    public String title;

    public HomeItem(String title) {
        this.title = title;
    }
}
