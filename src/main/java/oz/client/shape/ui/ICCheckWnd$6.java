/*
 * Delayed opener scheduled by Open after the keyboard is removed: it stops ignoring scroll events,
 * then opens the component through onClick.
 */
package oz.client.shape.ui;

class ICCheckWnd$6 implements Runnable {
  final ICCheckWnd owner;
  ICCheckWnd$6(ICCheckWnd owner) {
    this.owner = owner;
  }
  
  public void run() {
          owner.endIgnoreScrollEvent();;
          owner.onClick(owner.getPageView());
         }
}
