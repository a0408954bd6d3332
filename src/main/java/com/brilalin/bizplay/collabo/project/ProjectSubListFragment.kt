/*
 * Shows the collabo items of one category as a paged, pull-to-refresh grid or single-column list,
 * and keeps that list in step with changes reported from elsewhere. onViewCreated registers the
 * fragment on the Otto bus and with ProjectManager, reads the arguments that choose the view type
 * and category, builds the adapter and starts the first page request. onDestroyView undoes those
 * registrations. Raw page responses are parsed in onListLoaded, and the whole list goes to the
 * adapter. The other public methods patch, replace or remove single entries by colaboKey, changing
 * listItems first and then repeating the change in the adapter so the two stay aligned.
 */
package com.brilalin.bizplay.collabo.project

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.squareup.otto.Subscribe
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.CategoryItem
import com.brilalin.bizplay.collabo.adapter.item.CollaboListItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import com.brilalin.bizplay.collabo.category.CategoryList
import com.brilalin.bizplay.collabo.comm.extras.Extra_Category
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_Invite
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseBindingFragment
import com.brilalin.bizplay.collabo.comm.ui.PostListPopupMenu
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.CollaboNotificationSetting
import com.brilalin.bizplay.collabo.content.PushNotificationSettingActivity
import com.brilalin.bizplay.collabo.databinding.ProjectSubListFragmentBinding
import com.brilalin.bizplay.collabo.invitation.InvitationActivity
import com.brilalin.bizplay.collabo.otto.EventProvider
import com.brilalin.bizplay.collabo.otto.event.ProjectEvent
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_L106_RES
import com.brilalin.bizplay.collabo.viewmodel.DisplayFragmentInfo
import com.brilalin.sws.comm.debug.PrintLog
import java.util.ArrayList

/**
 * Acts as its own adapter callback, so clicks, long clicks and favourite toggles from
 * CollaboListAdapter arrive in the override methods below.
 */
class ProjectSubListFragment : BaseBindingFragment<ProjectSubListFragmentBinding>(), CollaboListAdapter.Callback {
	/**
	 * Passed to the adapter at construction and used as the source for replaceItems; each change
	 * to it below is paired with a matching adapter call.
	 */
	private	val		listItems = ArrayList<CollaboListItem>()
	var		adapter: CollaboListAdapter? = null

	/**
	 * Category number and kind come from the arguments and go with every page request;
	 * getEmptyMessage and several removal rules branch on their literal values.
	 */
	private var     categoryNo = ""
	/**
	 * Paging state is reset by reloadList and startRefresh and advanced by the scroll listener.
	 * onListLoaded sets its isLoading flag from the response.
	 */
	private var     page = Pagination()
	private var categoryKind:String = ""
	private var viewType = ""

	// ====================================================================
	//  Initialize
	// ====================================================================
	private fun getEmptyMessage(): String {
		// Only when categoryKind is "1" does categoryNo "1" to "5" choose a specific text; any
		// other number or kind falls back to HOME_A_015.
		var result = getString(R.string.HOME_A_015)

		if (categoryKind == "1") {
			if(categoryNo == "1") {
				result = getString(R.string.HOME_A_019)
			}
			else if(categoryNo == "2") {
				result = getString(R.string.HOME_A_020)
			}
			else if(categoryNo == "4") {
				result = getString(R.string.HOME_A_021)
			}
			else if(categoryNo == "5") {
				result = getString(R.string.HOME_A_022)
			}
			else if(categoryNo == "3") {
				result = getString(R.string.HOME_A_023)
			}
		}
		else {
			result = getString(R.string.HOME_A_015)
		}
		return result
	}
	private fun initArguments() {
		// Missing arguments become empty strings, so an empty viewType gives the two-column grid
		// and an empty category matches none of the special cases.
		viewType = arguments?.getString("VIEW_TYPE") ?: ""

		categoryKind = arguments?.getString("CATEGORY_KIND") ?: ""
		categoryNo = arguments?.getString("CATEGORY_NO") ?: ""

		// The adapter must exist before setupRecyclerView attaches it, so onViewCreated calls this
		// ahead of it.
		adapter = CollaboListAdapter(activity, listItems, viewType, this@ProjectSubListFragment)
	}
	private fun setupToolbar() {
		(activity as MaterialSlideMenuActivity).setSupportActionBar(binding.toolbar)
		(activity as MaterialSlideMenuActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
		(activity as MaterialSlideMenuActivity).supportActionBar?.setDisplayShowTitleEnabled(false)

		// "DEFAULT" keeps the layout's toolbar colours with a black back arrow; any other theme
		// paints the toolbar in that theme's colour and turns the title and arrow white.
		val themeColor = BizPref.Config.getTheme(activity)
		if(themeColor == "DEFAULT") {
			binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
		}
		else {
			binding.toolbarTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.default_text_color_white))
			binding.toolbar.setBackgroundColor(CommonUtil.getThemeColor(activity, themeColor))
			binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
		}

		binding.toolbar.setNavigationOnClickListener {
			// Back navigation is handed to the parent as a fragment result with an empty bundle;
			// nothing is popped here.
			setFragmentResult("KEY_CATEGORY_BACK_PRESS", Bundle())
		}

		binding.toolbarTitle.text = arguments?.getString("TITLE")
	}

	private fun setupRecyclerView() {
		// viewType "0" gives one column; any other value, including empty, gives two.
		val column = if(viewType == "0") 1 else 2
		val		layoutManager = GridLayoutManager(activity, column)
		binding.projectList.layoutManager = layoutManager
		binding.projectList.adapter = this@ProjectSubListFragment.adapter

		binding.projectList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
				super.onScrollStateChanged(recyclerView, newState)
				val canScrollUp = recyclerView.canScrollVertically(-1)
				val canScrollDown = recyclerView.canScrollVertically(1)
			}

			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				super.onScrolled(recyclerView, dx, dy)

				// request the next page when the scroll nears the end of the loaded pages (20 items each)
				val pos = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
				// The threshold grows with the page number. With page.page at 2, the next request
				// fires once the last visible position passes 35 (2 * 20 - 5). The cast holds
				// because GridLayoutManager extends LinearLayoutManager.
				if (pos > page.page * 20 - 5) {
					// isLoading is true only after a response reported more pages (next flag "Y"),
					// so scrolling stops requesting once the last page has arrived.
					if (page.isLoading) {
						page.nextPage()
						ProjectManager.instance.requestCollaboListPage(page.pageString, page.pageSize, categoryNo, categoryKind, activity)
					}
				}
			}
		})

		binding.swipeRefreshLayout.isEnabled = true
		binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
		binding.swipeRefreshLayout.setOnRefreshListener(object :
			SwipeRefreshLayout.OnRefreshListener {
			override fun onRefresh() {
				startRefresh()
			}
		})

		// Starts the first page load once the list and the refresh handler are in place.
		reloadList()
	}

	private fun reloadList() {
		// Page state, the local list and the adapter are all cleared before the request, so the
		// loaded page starts from an empty list.
		page.initialize()
		listItems.clear()
		adapter?.clearItems()
		ProjectManager.instance.requestCollaboListPage(page.pageString, page.pageSize, categoryNo, categoryKind, activity)
	}

	// remove the item, then clear the list or update the count of the first entry
	private fun removeItem(list: ArrayList<CollaboListItem>, item: CollaboListItem) {
		// When the first entry has lockYn "1", its parentSeq acts as a count of the other entries.
		// Removing one item from [head "5", a, b] leaves two entries and head's parentSeq becomes
		// "4". A count of "0" stays "0", and a head left on its own is cleared away. parentSeq
		// must parse as an integer.
		list.remove(item)
		if (list.size == 1) {
			if (list[0].lockYn == "1") {    // if remain only parent item, just clear list
				list.clear()
			}
		} else if (list.isNotEmpty()) {
			if (list[0].lockYn == "1") {
				var size = list[0].parentSeq.toInt()
				if (size > 0) {
					size -= 1
				}
				list[0].parentSeq = "$size"
			}
		}
	}

	/**
	 * Does the same reset as reloadList, but shows the spinner first and sends the flagged request
	 * with false; onListLoaded or updateItem turns the spinner off.
	 */
	private fun startRefresh() {
		binding.swipeRefreshLayout.setRefreshing(true)

		page.initialize()
		listItems.clear()
		adapter?.clearItems()

		ProjectManager.instance.requestCollaboListPageWithFlag(page.pageString, page.pageSize, categoryNo, categoryKind, activity, false)
	}

	fun onPostHidden(srno: String?, isHide: Boolean) {
		// A hide outside category "4" drops just that item; an unhide, or any change in category
		// "4", reloads the whole list.
		if (isHide && categoryNo != "4") {
			removeBySrno(srno)
		} else {
			reloadList()
		}
	}

	fun onPostRemoved(srno: String?) {
		removeBySrno(srno)
	}

	fun updateItem(obj: Any?) {
		try {
			binding.swipeRefreshLayout.setRefreshing(false)

			// Parses the raw response as a COLABO2_L106 result into a scratch list and uses only
			// the entry at index 1. That entry replaces each existing item with the same
			// colaboKey, in both the list and the adapter. Any exception, such as a shorter
			// result, is logged and ignored.
			val res = TX_COLABO2_L106_RES(activity, obj, "COLABO2_L106")
			val newListItems = ArrayList<CollaboListItem>()
			CollaboListItem.buildList(res.getColaboRec(), newListItems)

			val newItem: CollaboListItem? = newListItems[1]
			if(newItem == null) return

			val size = listItems.size
			for (i in 0 until size) {
				if (listItems[i].colaboKey == newItem.colaboKey) {
					listItems[i] = newItem          // replace
					adapter?.replaceItem(newItem)
				}
			}
		} catch (e: Exception) {
			PrintLog.printException(e)
		}
	}

	fun onListLoaded(obj: Any?) {
		try {
			binding.swipeRefreshLayout.setRefreshing(false)

			val res = TX_COLABO2_L106_RES(activity, obj, "COLABO2_L106")
			CollaboListItem.buildList(res.getColaboRec(), listItems)
			// Stores whether the server reports more pages; the scroll listener checks this before
			// requesting the next one.
			page.isLoading = res.getNextYn() == "Y"
			adapter?.replaceItems(listItems)

			// The empty view appears only when nothing is loaded, and it shows the
			// category-specific text from getEmptyMessage.
			if(listItems.size == 0) {
				binding.llEmptyView.visibility = android.view.View.VISIBLE
				binding.tvEmptyMessage.text = this.getEmptyMessage()
			}
			else {
				binding.llEmptyView.visibility = android.view.View.GONE
			}
		} catch (e: Exception) {
			PrintLog.printException(e)
		}
	}

	fun onItemLeft(srno: String, isFavorites: String?) {
		// Only category "3" drops the left item locally; in every category, an empty list then
		// triggers a full reload.
		if (categoryNo == "3") {
			val size = listItems.size
			for (i in 0 until size) {
				if (listItems[i].colaboKey == srno) {
					listItems.removeAt(i)
					break
				}
			}
			adapter?.removeItem(srno)
		}

		if (listItems.size == 0) {
			reloadList()
		}
	}

	/**
	 * Stores the count in the item's memberCnt field, then passes it to the adapter as an integer.
	 */
	fun updateBadgeCount(srno: String, badgeCount: String?) {
		for (item in listItems) {
			if (item.colaboKey == srno) {
				item.memberCnt = badgeCount
				break
			}
		}
		adapter?.updateItemCount(srno, Integer.valueOf(badgeCount ?: ""))
	}

	override fun onItemLongClick(item: CollaboListItem, position: Int) {
		// Items with dataMode "Y" get no menu. Other items get a popup whose choices either send a
		// request through ProjectManager or open another screen with the item's values packed into
		// an extras bundle.
		if (item.dataMode == "Y") {
			return
		} else {
			val menu = PostListPopupMenu(activity, object : PostListPopupMenu.onPopupListMenuListener {
									override fun onMenuSelected(kind: PostListPopupMenu.MenuKind) {
										if (PostListPopupMenu.MenuKind.MENU_EXIT == kind) {
											// Leaving needs confirmation; requestSendience is sent
											// only from the positive button.
											MaterialDialog.Builder(activity!!)
												.title(R.string.ANOT_A_000)
												.content(R.string.HOME_A_025)
												.positiveText(R.string.ANOT_A_001)
												.negativeText(R.string.ANOT_A_002)
												.onPositive(object : MaterialDialog.SingleButtonCallback {
													override fun onClick(dialog: MaterialDialog, which: DialogAction) {
														ProjectManager.instance.requestSendience(item.colaboKey)
													}
												})
												.show()
										} else if (PostListPopupMenu.MenuKind.MENU_HIDE == kind) {
											ProjectManager.instance.updateCollaboFlag(item.colaboKey, true, activity)
										} else if (PostListPopupMenu.MenuKind.MENU_OPEN == kind) {
											ProjectManager.instance.updateCollaboFlag(item.colaboKey, false, activity)
										} else if (PostListPopupMenu.MenuKind.MENU_CATEGORY == kind) {
											// Category changes are refused with a toast for the
											// type isFourthType reports; this return exits only
											// onMenuSelected.
											if(CategoryItem.isFourthType(categoryKind, categoryNo)){
												UIUtils.CollaboToast.makeText(activity, getString(R.string.PRJINFO_A_045), Toast.LENGTH_SHORT).show()
												return
											}

											Extra_Category(this@ProjectSubListFragment.activity).run {
												param.colaboSrno = item.colaboKey
												param.projectName = item.rgsrIdUnescaped

												Intent(this@ProjectSubListFragment.activity, CategoryList::class.java).apply {
													putExtras(this@run.getBundle())
													startActivity(this)
												}
											}
										} else if (PostListPopupMenu.MenuKind.MENU_ALAM_LIST == kind) {
											Extra_DetailView(this@ProjectSubListFragment.activity).run {
												param.colaboSrno = item.colaboKey
												// The alarm settings travel in the item fields
												// topPrflPhtg, imgUrl, fileCnt and pollYn;
												// onEventExtraDetailViewEvent writes them back into
												// the same fields.
												param.pushAlarmYn = item.topPrflPhtg
												param.alarmList = item.imgUrl
												param.pushCommtAlamYn = item.fileCnt
												param.pushRemarkAlamYn = item.pollYn

												Intent(this@ProjectSubListFragment.activity, CollaboNotificationSetting::class.java).apply {
													putExtras(this@run.getBundle())
													startActivity(this)
												}
											}
										} else if (PostListPopupMenu.MenuKind.MENU_PUSH_ALAM == kind) {
											Extra_DetailView(this@ProjectSubListFragment.activity).run {
												param.colaboSrno = item.colaboKey
												param.pushAlarmYn = item.topPrflPhtg
												param.alarmList = item.imgUrl
												param.pushCommtAlamYn = item.fileCnt
												param.pushRemarkAlamYn = item.pollYn

												Intent(this@ProjectSubListFragment.activity, PushNotificationSettingActivity::class.java).apply {
													putExtras(this@run.getBundle())
													startActivity(this)
												}
											}
										}
									}
								})

			val isNotMine = CategoryItem.isFourthType(categoryKind, categoryNo)
			// The second visibility flag is false for the same category type that blocks category
			// changes above; the other flags are always true.
			menu.setVisibleItems(true, isNotMine.not(), true, true, true)
			menu.showMenu()
		}
	}

	/**
	 * The colour code is kept in the item's parentId field, which onItemClick later sends as
	 * bgColorCd.
	 */
	fun updateColorCode(srno: String, colorCode: String?) {
		for (item in listItems) {
			if (item.colaboKey == srno) {
				item.parentId = colorCode
				break
			}
		}
		adapter?.updateItemValue(srno, Integer.valueOf(colorCode!!))
	}

	fun removeBySrno(srno: String?) {
		// Lookup and removal use the equality of a CollaboListItem built from srno, and the
		// adapter then removes by srno. The empty view is checked again even when nothing matched.
		val item = CollaboListItem(srno)

		if (listItems.contains(item)) {
			listItems.remove(item)
			adapter?.removeItem(srno)
		}

		if(listItems.size == 0) {
			binding.llEmptyView.visibility = android.view.View.VISIBLE
			binding.tvEmptyMessage.text = this.getEmptyMessage()
		}
		else {
			binding.llEmptyView.visibility = android.view.View.GONE
		}
	}

	fun removeItemSafely(item: CollaboListItem?) {
		if (item != null) {
			removeItem(listItems, item)
		}
	}

	fun onPostViewUpdated(collaboSrno: String?, item: PostViewItem?) {
		if (item == null) {
			return
		}

		// A null post or an unknown key changes nothing. Otherwise the matching entry is updated
		// in place and handed back to the adapter.
		val index = listItems.indexOf(CollaboListItem(collaboSrno))
		if (index == -1) {
			return
		}

		val targetItem = listItems[index]
		targetItem.applyPostView(activity, item)
		// subtitle holds "Y" for a post with no attached images and "N" otherwise; viewCnt is set
		// to a fixed string.
		targetItem.subtitle = if (item.attachImages.size == 0) "Y" else "N"
		targetItem.viewCnt = getString(R.string.HOME_A_016)

		listItems[index] = targetItem           // replace item
		adapter?.replaceItem(targetItem)
	}

	fun onPostReplyUpdated(collaboSrno: String?, item: PostViewReplyItem?) {
		if (item == null) {
			return
		}

		// Applies the same update as onPostViewUpdated, but from a reply.
		val index = listItems.indexOf(CollaboListItem(collaboSrno))
		if (index == -1) {
			return
		}

		val targetItem = listItems[index]
		targetItem.applyReplyView(activity, item)
		targetItem.subtitle = if (item.attachImages.size == 0) "Y" else "N"
		targetItem.viewCnt = getString(R.string.HOME_A_016)

		listItems[index] = targetItem           // replace item
		adapter?.replaceItem(targetItem)
	}

	override fun onItemClick(item: CollaboListItem, position: Int) {
		// Entries with dataMode "Y" open InvitationActivity with their key and subject. Other
		// entries are shown as DetailViewFragment through mainViewModel, with Collabo.isPhone
		// passed along with the intent.
		if (item.dataMode == "Y") {
			val i = Intent(activity, InvitationActivity::class.java)

			Extra_Invite(activity).run {
				param.colaboSrno = item.colaboKey
				param.inviteStts = item.subject

				i.putExtras(getBundle())
				startActivity(i)
			}
		} else {
			PrintLog.printSingleLog("dev1", "Collabo clicked: $item")

			val fragmentName = "DetailViewFragment"
			val intent: Intent = Intent()
			val extra: Extra_DetailView = Extra_DetailView(activity)

			extra.run {
				param.colaboSrno = item.colaboKey
				param.writerId = item.rgsrNm
				param.sendienceSrno = item.colaboTitle
				param.pushAlarmYn = item.topPrflPhtg
				param.colaboName = item.rgsrIdUnescaped
				param.bgColorCd = item.parentId
			}

			intent.putExtras(extra.getBundle())

			// The item's fields are packed under the detail-view parameter names shown above, so
			// the receiving screen reads, for example, rgsrNm as writerId and colaboTitle as
			// sendienceSrno.
			mainViewModel.displayFragment(DisplayFragmentInfo(fragmentName, intent, Collabo.isPhone))
		}
	}

	// ====================================================================
	//  BaseBindingFragment
	// ====================================================================
	override fun getFragmentTag(): String = TAG
	override fun getLayoutResId(): Int = R.layout.project_sub_list_fragment
	override fun isIntentObserved(): Boolean = false

	override fun onBackPressed2() {
		super.onBackPressed2()
		PrintLog.printSingleLog("dev2", "back ?")
	}

	override fun onDestroyView() {
		// Undoes what onViewCreated set up before the view is torn down: the main list is shown
		// again, the bus is unregistered and ProjectManager releases this fragment.
		mainViewModel.mainListVisibility.setVisible(true)

		EventProvider.getBus().unregister(this)
		ProjectManager.instance.clearSubListFragment()

		super.onDestroyView()
	}

	@Subscribe
	fun onEventBadgeUpdate(srno: String?) {
		PrintLog.printSingleLog("dev2", "test2")
	}

	@Subscribe
	fun onEventCallback(event: ProjectEvent) {
		PrintLog.printSingleLog("dev2", "test3")
		// List-update and data-update events both reload the list from the first page; a null type
		// or any other type is ignored.
		event.type?.let {
			when(it) {
				ProjectEvent.EVENT_TYPE.PROJECT_LIST_UPDATE -> {
					this.reloadList()
				}
				ProjectEvent.EVENT_TYPE.PROJECT_DATA_UPDATE -> {
					this.reloadList()
				}
				else -> {
				}
			}
		}
	}

	@Subscribe
	fun onEventExtraDetailViewEvent(extraDetailView: Extra_DetailView) {
		val prev = listItems
		// Copies the four alarm values from an edited Extra_DetailView back into the matching item
		// and refreshes it in the adapter; an unknown key is ignored.
		val index = prev.indexOf(CollaboListItem(extraDetailView.param.colaboSrno))

		if (index >= 0) {
			val targetItem = listItems[index]
			targetItem.topPrflPhtg = extraDetailView.param.pushAlarmYn
			targetItem.imgUrl = extraDetailView.param.alarmList
			targetItem.fileCnt = extraDetailView.param.pushCommtAlamYn
			targetItem.pollYn = extraDetailView.param.pushRemarkAlamYn

			listItems[index] = targetItem
			adapter?.replaceItem(targetItem)
		}
	}

	// ====================================================================
	//  Life Cycle
	// ====================================================================
	override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
		// Any failure during setup is logged instead of thrown, so the view can be left only
		// partly set up.
		try {
			super.onViewCreated(view, savedInstanceState)

			// Hides the main list while this sub list is shown; onDestroyView makes it visible
			// again.
			mainViewModel.mainListVisibility.setVisible(false)
			EventProvider.getBus().register(this)
			ProjectManager.instance.setSubListFragment(this)

			// initArguments must run before setupRecyclerView, which attaches the adapter and
			// starts the first request; setupToolbar reads only the title argument.
			this.setupToolbar()
			this.initArguments()
			this.setupRecyclerView()

		} catch (e: Exception) {
			ErrorUtils.logException(e)
		}
	}

	// ====================================================================
	//  CollaboListAdapter.Callback
	// ====================================================================
	override fun onFavoriteToggle(item: CollaboListItem, position: Int) {
		// Sends true when ownerTitle is "Y". In category "3", the item is also dropped by position
		// from the list and by key from the adapter. An empty list then triggers a reload.
		ProjectManager.instance.updateCollaboVisibility(item.colaboKey, item.ownerTitle == "Y")
		if (categoryNo == "3") {
			listItems.removeAt(position)
			adapter?.removeItem(item.colaboKey)
		}

		if (listItems.size == 0) {
			reloadList()
		}
	}

	override fun getContentFragment(): Fragment = this

	companion object {
		const val	TAG = "ProjectSubListFragment"
	}

}
