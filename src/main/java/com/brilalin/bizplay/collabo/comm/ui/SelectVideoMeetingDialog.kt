/*
 * Shows a bottom sheet listing video meeting services and reports the one picked to a
 * SelectVideoCallback before closing. The two-argument constructor sets the list and callback and
 * also copies the list into the fragment arguments. When the framework recreates the sheet through
 * the no-argument constructor, onCreate takes the list from those arguments and the callback from
 * the host. onViewCreated then builds the adapter from the list, and each row can reach
 * selectService through its binding.
 */
package com.brilalin.bizplay.collabo.comm.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.databinding.SelectVideoMeetingDialogBinding

class SelectVideoMeetingDialog(): BottomSheetDialogFragment(){

    private var videoList = ArrayList<String>()
    /**
     * lateinit: reading it before it is set, for example after onCreate dismissed the sheet,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var callback: SelectVideoCallback

    constructor(videoList:ArrayList<String>, callback: SelectVideoCallback) : this() {
        this.videoList = videoList
        this.callback = callback
        // Fields are lost when the fragment is rebuilt, but arguments are kept, which is what lets
        // onCreate restore the list.
        arguments = Bundle().apply { putStringArrayList(KEY_VIDEO_LIST, videoList) }
    }

    private lateinit var binding: SelectVideoMeetingDialogBinding
    private lateinit var selectVideoMeetingAdapter: SelectVideoMeetingAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the framework (rotation, process restore) through the no-argument
        // constructor: the list comes back from the arguments and the callback is the host that
        // showed the sheet. A host that is no callback gets the sheet closed.
        if (!::callback.isInitialized) {
            videoList = arguments?.getStringArrayList(KEY_VIDEO_LIST) ?: ArrayList()
            val host = (parentFragment ?: activity) as? SelectVideoCallback
            if (host != null) callback = host else dismiss()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater,R.layout.select_video_meeting_dialog,container,false)
        // Gives the sheet layout access to this fragment, for example to call selectService.
        binding.dialog = this

        return binding.root
    }

    override fun onViewCreated(view: View,savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter gets the list object itself rather than a copy.
        selectVideoMeetingAdapter = SelectVideoMeetingAdapter(videoList, this)
        with(binding.rvVideoList){
            layoutManager = LinearLayoutManager(this.context).also {
                // Lets the list be measured from its content, for example when the RecyclerView
                // wraps its height.
                it.isAutoMeasureEnabled = true
            }
            // Tells RecyclerView that changes in adapter content do not change its own size, which
            // saves layout passes.
            setHasFixedSize(true)
            // No animator, so row updates appear at once without change animations.
            itemAnimator = null
            adapter = selectVideoMeetingAdapter
        }

    }

    /**
     * The callback runs before dismiss, so the host has the choice before the sheet closes; if
     * callback was never set, this throws.
     */
    fun selectService(service:String) {
        callback.onServiceSelected(service)
        dismiss()
    }

    interface SelectVideoCallback {
        fun onServiceSelected(data:String)
    }

    companion object {
        private const val KEY_VIDEO_LIST = "VIDEO_LIST"
    }
}
