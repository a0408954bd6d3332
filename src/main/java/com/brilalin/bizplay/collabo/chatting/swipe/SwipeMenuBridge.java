package com.brilalin.bizplay.collabo.chatting.swipe;

/**
 * What a menu click hands its listener: the menu's side (SwipeRecyclerView.LEFT_DIRECTION / RIGHT_DIRECTION), the
 * item's index in that menu, and a way to close the row's menu.
 */
public class SwipeMenuBridge {
    private final SwipeMenuLayout layout;
    private final int direction;
    private final int position;

    public SwipeMenuBridge(SwipeMenuLayout layout, int direction, int position) {
        this.layout = layout;
        this.direction = direction;
        this.position = position;
    }

    public int getDirection() {
        return direction;
    }

    public int getPosition() {
        return position;
    }

    public void closeMenu() {
        layout.closeMenu();
    }
}
