/*
 * Delayed step after a configuration change. It tells native code to remove the edit object, then
 * clears the configurationChanged flag.
 */
package oz.client.shape.ui;

// Referenced classes of package oz.client.shape.ui:
//            ICMemoLabelWnd

class ICMemoLabelWnd$1
    implements Runnable
{

    public void run()
    {
        wnd.nativeOnRemoveEditObject();
        wnd.configurationChanged = false;
    }

    final ICMemoLabelWnd wnd;

    ICMemoLabelWnd$1(ICMemoLabelWnd icmemolabelwnd)
    {
        super();
        wnd = icmemolabelwnd;
    }
}
