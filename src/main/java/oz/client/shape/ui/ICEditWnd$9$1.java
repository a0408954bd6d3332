/*
 * Deferred next-button step that asks the window to show the component at getNextCompId, with the
 * flag false.
 */
package oz.client.shape.ui;

class ICEditWnd$9$1
    implements Runnable
{

    public void run()
    {
    	owner.editWnd.showPrevNextComp(owner.editWnd.getNextCompId(), false);
    }

    final ICEditWnd$9 owner;

    ICEditWnd$9$1(ICEditWnd$9 ownerparam)
    {
        super();
        owner = ownerparam;
    }
}
