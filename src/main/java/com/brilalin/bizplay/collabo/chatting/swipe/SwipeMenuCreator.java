package com.brilalin.bizplay.collabo.chatting.swipe;

/**
 * Fills the left and right swipe menus of the row at position; a row whose menus stay empty has none.
 */
public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position);
}
