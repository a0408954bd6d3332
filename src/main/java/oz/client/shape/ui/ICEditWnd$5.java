/*
 * Runnable that clears the rotation flag, then replays onSizeChanged with the current size passed
 * as both the new and the old size.
 */
package oz.client.shape.ui;

class ICEditWnd$5
    implements Runnable
{

    public void run()
    {
        editWnd.isRotation = false;
        editWnd.onSizeChanged(editWnd.getWidth(), editWnd.getHeight(), editWnd.getWidth(), editWnd.getHeight());
    }

    final ICEditWnd editWnd;

    ICEditWnd$5(ICEditWnd icedwndparam)
    {
        super();
        editWnd = icedwndparam;
    }
}
