/*
 * Delayed step after a configuration change that tells native code to remove the edit object, then
 * clears configurationChanged.
 */
package oz.client.shape.ui;

class ICImageLabelWnd$1
    implements Runnable
{

    public void run()
    {
        wnd.nativeOnRemoveEditObject();
        wnd.configurationChanged = false;
    }

    final ICImageLabelWnd wnd;

    ICImageLabelWnd$1(ICImageLabelWnd icimagelabelwnd)
    {
        super();
        wnd = icimagelabelwnd;
    }
}
