/*
 * Callbacks for a tap, a vertical scroll with a ratio and wheel value, and a horizontal scroll
 * direction.
 */
package oz.util.video;

public interface VideoGestureListener {
    void onSingleTap();
    void onVerticalScroll(float ratio, int wheel);
    void onHorizontalScroll(boolean forward);
}
