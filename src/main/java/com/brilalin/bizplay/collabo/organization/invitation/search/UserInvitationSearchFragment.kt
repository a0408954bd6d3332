/*
 * Lets the user search employees and contacts by a typed word, pick participants from the results
 * and hand the picked set back to the caller as a fragment result. Typing two or more characters
 * schedules a search after a one-second pause, while the keyboard search action searches at once.
 * Both paths call search(), which asks the ViewModel for contacts and, unless inviteFlag is set,
 * for employees. LiveData observers then fill the two lists, and two subjects joined by
 * combineLatest decide whether the empty view shows. The working selection lives in
 * searchViewModel.participants, copied once from the activity ViewModel; clicks edit it and are
 * compared with a snapshot to show or hide the confirm button.
 */
package com.brilalin.bizplay.collabo.organization.invitation.search

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.brilalin.bizplay.collabo.LinearLayoutManagerWrapper
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.ui.BaseBindingFragment
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.databinding.FragmentUserInvitationSearchBinding
import com.brilalin.bizplay.collabo.organization.invitation.viewmodel.SearchType
import com.brilalin.bizplay.collabo.organization.invitation.viewmodel.UserInvitationSearchViewModel
import com.brilalin.bizplay.collabo.organization.invitation.viewmodel.UserInvitationViewModel
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.participant.adapter.DepartmentVerticalAdapter
import com.brilalin.bizplay.collabo.participant.callback.Employee
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.ComUtil
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch

/**
 * Implements Employee.UserClickListener so both adapters report row clicks to onUserClicked.
 */
class UserInvitationSearchFragment: BaseBindingFragment<FragmentUserInvitationSearchBinding>(), Employee.UserClickListener {

    override fun getLayoutResId() = R.layout.fragment_user_invitation_search
    override fun getFragmentTag() = javaClass.simpleName
    override fun getContentFragment(): Fragment = this
    override fun isIntentObserved() = false

    private val userInvitationViewModel : UserInvitationViewModel by activityViewModels()
    private val searchViewModel : UserInvitationSearchViewModel by viewModels()

    /**
     * Each list has its own Pagination, so paging one list never moves the other's page or flag.
     * The flag read through isLoading() holds whether the last result reported another page.
     */
    private val employeesPagination = Pagination("50")
    private val contactsPagination = Pagination("50")

    /**
     * These are the lists the adapters display and are changed in place: replaced for FIRST and
     * MORE_FIRST results, appended for MORE. They hold only what is shown, so after a FIRST result
     * each holds at most five entries.
     */
    private val participantList = ArrayList<Participant>()
    private val contactList = ArrayList<Participant>()

    private val disposables = CompositeDisposable()
    /**
     * employeesApplied and contactsApplied each get true after an employees or contacts
     * result is applied. combineLatest stays silent until both have emitted once, so the empty
     * view is never judged on half the results.
     */
    private val employeesApplied : PublishSubject<Boolean> = PublishSubject.create()
    private val contactsApplied : PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Debounce delay: a search runs only after the text has stayed unchanged for this long.
     */
    private val searchDelayMillis = 1000L
    /**
     * Replaced on each keystroke that schedules a search. It is cancelled on every text change, on
     * the keyboard search action and in onDestroyView.
     */
    private var searchTimer : Timer? = null

    /**
     * Created on first use in setupRecyclerViews, so requireActivity() runs only once the fragment
     * is attached. It shares searchViewModel.participants and selectedKeys with contactAdapter, so
     * both lists work on the same selection objects.
     */
    private val emplAdapter : DepartmentVerticalAdapter by lazy {
        DepartmentVerticalAdapter(requireActivity(), participantList
            , searchViewModel.participants
            , userInvitationViewModel.selectedKeys, true
            , true).apply {
            this.setUserClickListener(this@UserInvitationSearchFragment)
        }
    }

    private val contactAdapter : DepartmentVerticalAdapter by lazy {
        DepartmentVerticalAdapter(requireActivity(), contactList
            , searchViewModel.participants
            , userInvitationViewModel.selectedKeys, true).apply {
            this.setUserClickListener(this@UserInvitationSearchFragment)
        }
    }

    /**
     * Compares two lists without regard to order: a size mismatch returns false at once, otherwise
     * both are sorted by sortKey() and compared pairwise with equals. Example: [A, B] against [B,
     * A] sorts both to [A, B] and returns true.
     */
    private fun contentEquals(a:List<Participant>, b:List<Participant>) : Boolean {
        if (a.size != b.size) return false
        val aSorted = a.sortedBy { it.sortKey() }
        val bSorted = b.sortedBy { it.sortKey() }
        return aSorted.zip(bSorted).all { (x, y) -> x == y }
    }

    /**
     * The snapshot is taken on first access, which is the first onUserClicked call. toList()
     * copies it, so later changes to the activity's list do not affect it.
     */
    private val originalParticipants by lazy {
        userInvitationViewModel.participants.toList()
    }

    /**
     * The toolbar and recycler views are set up only after super.onCreateView, because both read
     * binding. The observers that fill the lists are attached later, in onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        this.setupToolbar()
        this.setupRecyclerViews()

        return binding.root
    }

    /**
     * 초기 설정을 담당하는 메서드
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate on first creation only, so the activity's selection is copied once and
        // not again when the fragment or its view is recreated.
        if (savedInstanceState == null) this.initSelectedParticipants()
    }

    private val simpleToolbar get() = binding.toolbar

    /**
     * Switches the toolbar into search mode. Back pops the whole back stack, and cancel hides the
     * empty view and clears the text.
     */
    private fun setupToolbar() = simpleToolbar.run {
        this.rlNormal.visibility = View.GONE
        this.llSearch.visibility = View.VISIBLE
        this.rlBack.setOnClickListener { popBackStackAll() }
        this.ivSearchCancel.setOnClickListener {
            binding.firstFrame.visibility = View.GONE
            // Clearing the text fires searchTextWatcher, whose empty-text branch clears both
            // results and resets both paginators.
            this.etSearch.setText("")
        }
        this.etSearch.setTextColor(Color.parseColor("#ffffff"))
        this.etSearch.setHintTextColor(Color.parseColor("#7fffffff"))
        this.etSearch.setOnEditorActionListener(searchActionListener)
        this.etSearch.addTextChangedListener(searchTextWatcher)
        // Focus matters because onTextChanged toggles the cancel icon only while the field is
        // focused.
        this.etSearch.requestFocus()
    }

    /**
     * Cancels any pending debounced search so the same word is not searched twice, then searches
     * at once. Unlike typing, there is no two-character minimum here. Returns true only for the
     * search action, so other editor actions keep their default handling.
     */
    private val searchActionListener = TextView.OnEditorActionListener { v, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchTimer?.cancel()
            this.search(
                searchWord = simpleToolbar.etSearch.text.toString(),
                searchType = SearchType.FIRST
            )
            ComUtil.softkeyboardHide(requireContext(), simpleToolbar.etSearch)
            return@OnEditorActionListener true
        }
        false
    }

    /**
     * 이미 선택된 참여자 목록을 검색 ViewModel 에 복사하는 메서드
     */
    private fun initSelectedParticipants() {
        // Adds to the search ViewModel's list rather than replacing it.
        searchViewModel.participants.addAll(userInvitationViewModel.participants)
    }

    /**
     * 리스트들의 설정값들을 담당하는 메서드
     */
    private fun setupRecyclerViews() {
        // recyclerView2 shows employees and recyclerView1 shows contacts. textView2 and textView1
        // are their matching "more" buttons.
        binding.recyclerView2.apply {
            adapter = emplAdapter
            itemAnimator = null
            layoutManager = LinearLayoutManagerWrapper(context)
        }

        binding.recyclerView1.apply {
            adapter = contactAdapter
            itemAnimator = null
            layoutManager = LinearLayoutManagerWrapper(context)
        }

        // Uses the field's current text, not the word from the last search.
        binding.textView2.setOnClickListener {
            val searchWord = simpleToolbar.etSearch.text.toString()

            loadMoreEmployees(searchWord)
        }

        binding.textView1.setOnClickListener {
            val searchWord = simpleToolbar.etSearch.text.toString()

            loadMoreContacts(searchWord)
        }

        // Sends a copy of the working selection under the search key and closes the screen. The
        // button is visible only while that selection differs from the snapshot.
        binding.button.setOnClickListener {
            val data = Bundle()
            data.putParcelableArrayList("com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_SEARCHED_PARTICIPANTS", ArrayList(searchViewModel.participants))
            setFragmentResult("com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_SEARCH", data)

            this.popBackStackAll()
        }
    }

    /**
     * Checks only the displayed lists, not the full server results.
     */
    private fun isBothListsEmpty() : Boolean {
        return participantList.isEmpty() && contactList.isEmpty()
    }

    /**
     * ViewModel 에 있는 데이터를 관찰하여 리스트에 업데이트 수행을 하는 메서드
     */
    private fun registerLifecycleObservers() {

        // nextYn "Y" marks another page. FIRST shows at most five rows, and the more button
        // appears only when there were more: 12 results show 5 with textView2 visible. MORE_FIRST
        // replaces the rows with the whole page, and MORE appends. Example: 50 shown plus 20 more
        // calls notifyItemRangeInserted(50, 20).
        searchViewModel.employeesResults.observe(viewLifecycleOwner) { result ->
            val nextYn = result.nextYn
            val list = result.participants
            val searchType = result.searchType

            try {
                employeesPagination.setLoading(nextYn == "Y")

                when(searchType) {
                    SearchType.FIRST -> {
                        if (list.size > 5) {
                            binding.textView2.visibility = View.VISIBLE

                            participantList.clear()
                            participantList.addAll(list.take(5))
                            emplAdapter.setParticipants(participantList)
                        } else {
                            binding.textView2.visibility = View.GONE

                            participantList.clear()
                            participantList.addAll(list)
                            emplAdapter.setParticipants(participantList)
                        }
                    }
                    SearchType.MORE_FIRST -> {
                        if (employeesPagination.isLoading()) {
                            binding.textView2.visibility = View.VISIBLE
                        } else {
                            binding.textView2.visibility = View.GONE
                        }
                        participantList.clear()
                        participantList.addAll(list)
                        emplAdapter.setParticipants(participantList)
                    }
                    SearchType.MORE -> {
                        if (employeesPagination.isLoading()) {
                            binding.textView2.visibility = View.VISIBLE
                        } else {
                            binding.textView2.visibility = View.GONE
                        }
                        val currentSize = participantList.size
                        participantList.addAll(list)
                        emplAdapter.notifyItemRangeInserted(currentSize, list.size)
                    }
                    else -> {}
                }

                // Judged on this emission's list alone, not on the accumulated rows.
                if (list.isEmpty()) {
                    binding.secondLinearLayout.visibility = View.GONE
                } else {
                    binding.secondLinearLayout.visibility = View.VISIBLE
                }
            } catch (e:Exception) {
                PrintLog.printException(e)
            } finally {
                // Runs even when handling threw, so the empty-view check still sees an employees
                // result.
                employeesApplied.onNext(true)
                employeesPagination.setErrorShown(false)
            }
        }

        // Mirrors the employees observer, using textView1, contactList and firstLinearLayout.
        searchViewModel.contactsResults.observe(viewLifecycleOwner) { result ->
            val nextYn = result.nextYn
            val list = result.participants
            val searchType = result.searchType

            try {
                contactsPagination.setLoading(nextYn == "Y")

                when(searchType) {
                    SearchType.FIRST -> {
                        if (list.size > 5) {
                            binding.textView1.visibility = View.VISIBLE

                            contactList.clear()
                            contactList.addAll(list.take(5))
                            contactAdapter.setParticipants(contactList)
                        } else {
                            binding.textView1.visibility = View.GONE

                            contactList.clear()
                            contactList.addAll(list)
                            contactAdapter.setParticipants(contactList)
                        }
                    }
                    SearchType.MORE_FIRST -> {
                        if (contactsPagination.isLoading()) {
                            binding.textView1.visibility = View.VISIBLE
                        } else {
                            binding.textView1.visibility = View.GONE
                        }
                        contactList.clear()
                        contactList.addAll(list)
                        contactAdapter.setParticipants(contactList)
                    }
                    SearchType.MORE -> {
                        if (contactsPagination.isLoading()) {
                            binding.textView1.visibility = View.VISIBLE
                        } else {
                            binding.textView1.visibility = View.GONE
                        }

                        val currentSize = contactList.size
                        contactList.addAll(list)
                        contactAdapter.notifyItemRangeInserted(currentSize, list.size)
                    }
                    else -> {}
                }

                if (list.isEmpty()) {
                    binding.firstLinearLayout.visibility = View.GONE
                } else {
                    binding.firstLinearLayout.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                PrintLog.printException(e)
            } finally {
                contactsApplied.onNext(true)
                contactsPagination.setErrorShown(false)
            }
        }

        // A selection change made elsewhere in the activity is redrawn in both adapters.
        userInvitationViewModel.participantSelection.observe(viewLifecycleOwner) { participant ->
            emplAdapter.updateParticipantItem(participant)
            contactAdapter.updateParticipantItem(participant)
        }

        // 두 검색 결과가 모두 반영되면 빈 화면 표시 여부를 다시 업데이트
        disposables.add(
            Observable.combineLatest(
                contactsApplied,
                employeesApplied,
                BiFunction<Boolean, Boolean, Boolean> { contactsDone, employeesDone ->
                    return@BiFunction contactsDone and employeesDone
                }).subscribe { bothApplied ->
                if (bothApplied) {
                    // Once both subjects have emitted, every later emission carries true, so the
                    // empty view is re-judged after each result of either kind. It shows only when
                    // both displayed lists are empty.
                    binding.firstFrame.visibility = if (this.isBothListsEmpty()) View.VISIBLE else View.GONE
                }
            }
        )
    }

    /**
     * 인원 검색시 값을 가져오는 메서드
     */
    private val searchTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {}

        // Every text change cancels the pending search, so only the last keystroke's timer can
        // fire.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (simpleToolbar.etSearch.isFocused) {
                simpleToolbar.ivSearchCancel.visibility = when {
                    s.isNullOrEmpty() -> View.INVISIBLE
                    else -> View.VISIBLE
                }
            }
            searchTimer?.cancel()
        }

        override fun afterTextChanged(s: Editable?) {
            // Any non-empty text hides both frames until results arrive and combineLatest decides
            // again.
            if ((s?.length ?: 0) > 0) {
                binding.secondFrame.visibility = View.GONE
                if (binding.firstFrame.visibility == View.VISIBLE) {
                    binding.firstFrame.visibility = View.GONE
                }
            }
            this@UserInvitationSearchFragment.searchAfterTextChanged(simpleToolbar.etSearch.text.toString())
        }
    }

    /**
     * Empty text clears both results and resets both paginators. One character returns early, so
     * typing a single character never searches; the earlier timer was already cancelled in
     * onTextChanged. Two or more characters start a fresh one-second timer. Example: typing "ab"
     * then "abc" within a second leaves only the "abc" timer.
     */
    private fun searchAfterTextChanged(searchText: String) {
        when {
            searchText.isEmpty() -> {
                searchViewModel.apply {
                    clearEmployeesResults()
                    clearContactsResults()
                }
                employeesPagination.initialize()
                contactsPagination.initialize()

                binding.firstFrame.visibility = View.GONE
                binding.toolbar.ivSearchCancel.visibility = View.INVISIBLE
                binding.divider.visibility = View.GONE
                binding.secondFrame.visibility = View.GONE
            }
            searchText.length > 0 -> {
                if (searchText.length < 2) return
                simpleToolbar.ivSearchCancel.visibility = View.VISIBLE

                searchTimer?.cancel()

                searchTimer = Timer()
                searchTimer?.schedule(object : TimerTask() {
                    override fun run() {
                        // TimerTask.run executes on the Timer's background thread.
                        // lifecycleScope.launch moves the work to the main thread, where the field
                        // text is read when the timer fires, not when it was scheduled.
                        lifecycleScope.launch{
                            search(
                                searchWord = simpleToolbar.etSearch.text.toString(),
                                searchType = SearchType.FIRST
                            )
                        }
                    }
                }, searchDelayMillis)
            }
        }
    }

    /**
     * FIRST clears both previous results before the new requests go out. Contacts are always
     * searched, with inviteFlag passed as isGuest. Employees are searched only when inviteFlag is
     * false, with inviteEnabled passed as hasDvsnTree.
     */
    private fun search(searchWord: String, searchType: SearchType) {
        if (searchType == SearchType.FIRST) {
            searchViewModel.apply {
                this.clearEmployeesResults()
                this.clearContactsResults()
            }
        }

        searchViewModel.searchContacts(
            searchWord = searchWord,
            pagination = contactsPagination,
            isGuest = userInvitationViewModel.inviteFlag,
            searchType = searchType
        )

        if (!userInvitationViewModel.inviteFlag) {
            searchViewModel.searchDvsnListAndEmployeesList(
                searchWord = searchWord,
                pagination = employeesPagination,
                hasDvsnTree = userInvitationViewModel.inviteEnabled,
                searchType = searchType
            )
        }
    }

    /**
     * Five or fewer rows means only the FIRST preview is shown, so MORE_FIRST fetches the same
     * page in full. More than five means the full page is already shown, so the page advances only
     * if the last result reported another, and MORE appends. Example: 12 results show 5; the first
     * click shows all 12, and the second asks for the next page.
     */
    private fun loadMoreContacts(searchWord: String) {
        if (contactAdapter.getItemCount() > 5) {
            if (contactsPagination.isLoading()) {
                contactsPagination.nextPage()
            }
            searchViewModel.searchContacts(searchWord, contactsPagination,userInvitationViewModel.inviteFlag, SearchType.MORE)
        } else {
            searchViewModel.searchContacts(searchWord, contactsPagination, userInvitationViewModel.inviteFlag, SearchType.MORE_FIRST)
        }
    }

    /**
     * Same rule as loadMoreContacts, using the employee list and pagination.
     */
    private fun loadMoreEmployees(searchWord: String) {
        if (emplAdapter.getItemCount() > 5) {
            if (employeesPagination.isLoading()) {
                employeesPagination.nextPage()
            }
            searchViewModel.searchDvsnListAndEmployeesList(searchWord, employeesPagination, userInvitationViewModel.inviteEnabled, SearchType.MORE)
        } else {
            searchViewModel.searchDvsnListAndEmployeesList(searchWord, employeesPagination, userInvitationViewModel.inviteEnabled, SearchType.MORE_FIRST)
        }
    }

    /**
     * A null user is ignored. If the row reports selected, an entry already in the working list is
     * removed and a missing one is added; if not selected, it is removed. The confirm button shows
     * only while the working list differs in content from the snapshot, ignoring order.
     */
    override fun onUserClicked(user: Participant?) {
        user?.let {
            if (it.isSelected) {
                if (!searchViewModel.participants.remove(it)) {
                    searchViewModel.participants.add(it)
                }
            } else {
                searchViewModel.participants.remove(it)
            }
            if (contentEquals(originalParticipants, searchViewModel.participants)) {
                binding.button.visibility = View.GONE
            } else {
                binding.button.visibility = View.VISIBLE
            }
        }
    }

    /**
     * clear() rather than dispose() keeps the composite usable for the subscription added when the
     * view is next created. Cancelling the timer stops a pending search from firing after the view
     * is gone.
     */
    override fun onDestroyView() {
        disposables.clear()
        searchTimer?.cancel()
        super.onDestroyView()
    }

    /**
     * Observers are bound to viewLifecycleOwner and registered here, so each new view gets a fresh
     * set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.registerLifecycleObservers()
    }
}
