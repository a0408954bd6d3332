package oz.client.shape.ui;

/**
 * The sign pads signed together while a group is open: the pad that opened it (main) decides the mode, view type
 * and erase mode of all of them.
 */
class ICSignPadWnd$ICSignGroup {
	final ICSignPadWnd main;
	final ICSignPadWnd member;
	final ICSignPadWnd[] groups;

	ICSignPadWnd$ICSignGroup(ICSignPadWnd main, ICSignPadWnd member, ICSignPadWnd[] groups) {
		this.main = main;
		this.member = member;
		this.groups = groups;
	}
}
