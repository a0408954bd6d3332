/*
 * Deferred previous-button step that asks the window to show the component at getPrevCompId, with
 * the flag true.
 */
package oz.client.shape.ui;

class ICEditWnd$8$1
    implements Runnable
{

    public void run()
    {
    	owner.editWnd.showPrevNextComp(owner.editWnd.getPrevCompId(), true);
    }

    final ICEditWnd$8 owner;

    ICEditWnd$8$1(ICEditWnd$8 ownerparam)
    {
        super();
        owner = ownerparam;
    }
}
