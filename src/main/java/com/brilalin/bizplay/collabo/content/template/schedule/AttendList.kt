/*
 * Shows the attendees of one schedule entry and lets the user change them in a separate selector
 * screen. onCreate binds the layout and reads the two serial numbers from the intent. It then
 * requests page 0 through the view model and starts observing the response and count live data.
 * Each response becomes Participant objects that are appended to attendList and copied into the
 * adapter. The selector's result is applied to attendList, the count is updated and the changes
 * are submitted through the view model. finish reports RESULT_OK when anything was inserted or
 * deleted.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.content.template.schedule.adapter.AttendListAdapter
import com.brilalin.bizplay.collabo.content.template.schedule.model.AttendListViewModel
import com.brilalin.bizplay.collabo.databinding.ActivityAttendListBinding
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.participant.TaskChargerSelectActivity
import com.brilalin.bizplay.collabo.retrofit.flow.data.DELETE_ATD_REC
import com.brilalin.bizplay.collabo.retrofit.flow.data.INSERT_ATD_REC
import com.brilalin.bizplay.collabo.retrofit.flow.data.RESPONSE_FLOW_SCHD_ATD_R02
import com.brilalin.sws.comm.debug.PrintLog

class AttendList : BaseActivity(), Callback {

    private lateinit var binding: ActivityAttendListBinding
    private lateinit var adapter: AttendListAdapter
    private lateinit var colaboSrno: String
    private lateinit var commtSrno: String
    /**
     * Replaced by the selector's result in onActivityResult and read by finish to choose the
     * result code.
     */
    private var insertList = ArrayList<Participant>()
    private var deleteList = ArrayList<Participant>()
    /**
     * Collects every loaded attendee across responses; it is the list handed to the selector and
     * edited after its result.
     */
    private var attendList = ArrayList<Participant>()
    /**
     * The page size is given as the string "30" and reaches the request as pagination.pageSize.
     */
    private var pagination = Pagination("30")
    private val viewModel = AttendListViewModel(this)
    /**
     * Matched in onActivityResult against the incoming code; the parameter there is spelled
     * requestcode to keep the two apart.
     */
    private val requestCode = 200


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<ActivityAttendListBinding>(this, R.layout.activity_attend_list).apply {
            lifecycleOwner = this@AttendList
            attendListViewModel = viewModel
        }

        // The first request is sent here, before observeAttendList registers its observer;
        // LiveData still delivers its latest value to an observer once it becomes active.
        initData()
        initToolbar()
        observeAttendList()
    }


    private fun initData() {
        // Both extras are required: a missing one makes !! throw a NullPointerException during
        // onCreate.
        colaboSrno = intent.getStringExtra("COLABO_SRNO")!!
        commtSrno = intent.getStringExtra("COLABO_COMMT_SRNO")!!

        pagination.page = 0

        viewModel.requestFLOW_SCHD_ATD_R02(this, colaboSrno, commtSrno, pagination.pageString, pagination.pageSize)

        adapter = AttendListAdapter(viewModel)
        binding.rvList.adapter = adapter

        with(binding.rvList) {
            setHasFixedSize(true)
        }
    }

    private fun initToolbar(){
        setSupportActionBar(binding.tbToolbar)
        supportActionBar!!.run{
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            setDisplayShowCustomEnabled(true)
            setCustomView(R.layout.toolbar_title_view)
        }
        val tvTitle = supportActionBar!!.customView.findViewById<TextView>(R.id.tv_title)
        val tvCount = supportActionBar!!.customView.findViewById<TextView>(R.id.tv_count)
        tvTitle.text = getString(R.string.WSCHD_A_043)
        // The count shown in the toolbar follows the view model, including updates made by
        // updateAttendCount after an edit.
        viewModel.getCountLiveData().observe(this, androidx.lifecycle.Observer{
            tvCount.text = it.toString()
        })
    }

    private fun observeAttendList(){
        viewModel.getResponseLiveData().observe(this, Observer<RESPONSE_FLOW_SCHD_ATD_R02>{ data ->
            for(i in 0 until data.ATTENDENCE_REC.size){
                val part = Participant()
                with(part){
                    setUserId (data.ATTENDENCE_REC[i].ATTENDENCE_ID)
                    setUseInttId (data.ATTENDENCE_REC[i].ATD_USE_INTT_ID)
                    setName (data.ATTENDENCE_REC[i].ATTENDENCE_NM)
                    setProfilePhoto (data.ATTENDENCE_REC[i].PRFL_PHTG)
                    setCompanyName (data.ATTENDENCE_REC[i].CMNM)
                    setDvsnName (data.ATTENDENCE_REC[i].DVSN_NM)
                    setJobTitle (data.ATTENDENCE_REC[i].JBCL_NM)
                    setAttendType (data.ATTENDENCE_REC[i].STATUS)
                }
                attendList.add(part)
            }

            adapter.setParticipantList(attendList)
            // NEXT_YN of "Y" only advances the page counter; no further request is made here.
            if(data.NEXT_YN == "Y"){
                pagination.nextPage()
            }
        })
    }

    /**
     * Goes through the overridden finish so the result code is still set.
     */
    override fun onCancel() = finish()

    override fun openChargerSelect() {
        val intent = Intent(this, TaskChargerSelectActivity::class.java).apply {
            putExtra("TYPE", "SCHEDULE_WRITE")
            putExtra("COLABO_SRNO", intent.getStringExtra("COLABO_SRNO"))
            // The current attendees are passed under WriteSchedule's simple class name as the key.
            putParcelableArrayListExtra(WriteSchedule::class.java.simpleName, attendList)
        }
        startActivityForResult(intent, requestCode)
    }

    // Report a change to the caller when attendees were added or removed
    override fun finish() {
        // RESULT_OK is set when either list is non-empty; with both empty no result is set, so the
        // caller gets the default.
        if(insertList.isEmpty()){
            if(deleteList.isNotEmpty()){
                setResult(Activity.RESULT_OK)
            }
        }
        else setResult(Activity.RESULT_OK)
        super.finish()
    }

    override fun onActivityResult(requestcode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestcode, resultCode, data)

        if(requestcode == requestCode){
            if(data != null){
                var tempList = ArrayList<Participant>()
                var insertAttList = ArrayList<INSERT_ATD_REC>()
                var deleteAttList = ArrayList<DELETE_ATD_REC>()

                tempList.addAll(attendList)
                // Both lists must be present in the result Intent; !! throws if either extra is
                // missing.
                insertList = data.getParcelableArrayListExtra<Participant>("INSERT_LIST")!!
                deleteList = data.getParcelableArrayListExtra<Participant>("DELETE_LIST")!!

                for(i in 0 until insertList.size){
                    PrintLog.printSingleLog("dev", "insertList >>> ${insertList[i].userId}")
                    val atdUseInttId = insertList[i].userId
                    // Insert and delete records are both built from the participant's userId.
                    insertAttList.add(INSERT_ATD_REC(atdUseInttId))
                }

                for(i in 0 until deleteList.size){
                    PrintLog.printSingleLog("dev", "deleteList >>> ${deleteList[i].userId}")
                    val atdUseInttId = deleteList[i].userId
                    deleteAttList.add(DELETE_ATD_REC(atdUseInttId))
                }

                // Removes only the first attendee whose userId matches each deleted one; for
                // example A,B,C with B deleted becomes A,C, and inserting D then gives A,C,D.
                for(i in 0 until deleteList.size){
                    val iterator = attendList.iterator()
                    while(iterator.hasNext()){
                        val attend = iterator.next()
                        if(deleteList[i].userId == attend.userId){
                            iterator.remove()
                            break
                        }
                    }
                }

                attendList.addAll(insertList)

                adapter.setParticipantList(attendList)

                // Keeps the toolbar count equal to the edited list's size.
                viewModel.updateAttendCount(attendList.size)

                // The server is asked to apply the changes after the screen has already been
                // updated locally.
                viewModel.submitAttendChanges(this, colaboSrno, commtSrno, insertAttList, deleteAttList)
            }
        }
    }
}
