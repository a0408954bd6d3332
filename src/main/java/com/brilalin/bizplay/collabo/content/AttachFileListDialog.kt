/*
 * Bottom sheet that lists attached photos in a grid or attached files in a list, chosen by an
 * isImage flag kept in its arguments. The host fills it through updatePhotoItems or
 * updateFileItems. Each adapter shares the dialog's list, so edits go to the lists in place
 * followed by a notify. Row and sheet bindings call back into the dialog, which forwards choices
 * and removals to Callback and dismisses when a list becomes empty. After the framework recreates
 * the sheet, onCreate recovers the callback from the host and the items from saved state.
 */
package com.brilalin.bizplay.collabo.content

import android.app.Dialog
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem
import com.brilalin.bizplay.collabo.databinding.AttachFilelistDialogBinding

class AttachFileListDialog(): BottomSheetDialogFragment() {

    /**
     * Set by the two-argument constructor or, after recreation, in onCreate; any click before
     * either one throws.
     */
    lateinit var callback: Callback
    /**
     * requireArguments throws if the sheet was built with the no-argument constructor and never
     * given arguments.
     */
    private val isImage: Boolean
        get() = requireArguments().getBoolean(KEY_IS_IMAGE)

    constructor(callback: Callback, isImage: Boolean) : this() {
        this.callback = callback
        // The flag is stored in arguments rather than a field so it survives recreation through
        // the no-argument constructor.
        arguments = Bundle().apply { putBoolean(KEY_IS_IMAGE, isImage) }
    }

    private lateinit var binding: AttachFilelistDialogBinding

    private val photoItems = arrayListOf<PhotoFileItem>()
    private val fileItems = arrayListOf<AttachFileItem>()

    /**
     * The adapters are created with these exact list instances, so the lists must be changed in
     * place, never reassigned.
     */
    private val photoAdapter = AttachPhotoListAdapter(photoItems, this)
    private val fileAdapter = AttachFileListAdapter(fileItems, this)

    private fun updateListHeight() {
        val layoutParams = binding.rvAttachFileList.layoutParams
        // Fixed at a third of the real screen height, so a 2400 px tall display gives an 800 px
        // list. It needs binding, so it runs from onViewCreated.
        layoutParams.height = getScreenHeight() / 3
        binding.rvAttachFileList.layoutParams = layoutParams
    }

    fun updateFileItems(fileList: List<AttachFileItem>) {
        fileItems.clear()
        fileItems.addAll(fileList)
        fileAdapter.notifyDataSetChanged()
    }

    fun updatePhotoItems(imageList: List<PhotoFileItem>) {
        photoItems.clear()
        photoItems.addAll(imageList)
        photoAdapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the framework (rotation, process restore) through the no-argument
        // constructor: the items come back from the saved state and the callback is the host
        // that showed the sheet (the activity, or the fragment whose child it is).
        if (!::callback.isInitialized) {
            // Throws ClassCastException if the host does not implement Callback. The lists are
            // still empty here, so saved items are not doubled.
            callback = (parentFragment ?: activity) as Callback
            savedInstanceState?.getParcelableArrayList<PhotoFileItem>(KEY_PHOTO_ITEMS)?.let { photoItems.addAll(it) }
            savedInstanceState?.getParcelableArrayList<AttachFileItem>(KEY_FILE_ITEMS)?.let { fileItems.addAll(it) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Both lists are saved whatever the mode, which relies on both item types being
        // Parcelable.
        outState.putParcelableArrayList(KEY_PHOTO_ITEMS, photoItems)
        outState.putParcelableArrayList(KEY_FILE_ITEMS, fileItems)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Opens fully expanded instead of at the peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.attach_filelist_dialog, container, false)
        binding.attachFileList = this
        binding.attachEmpty = isImage

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateListHeight()

        if(isImage) {
            binding.tvTitle.text = getString(R.string.TASK_A_038)

            binding.rvAttachFileList.apply {
                // Six columns on tablets and four otherwise, so ten photos on a phone fill three
                // rows.
                layoutManager = GridLayoutManager(context, if (Collabo.isTablet) 6 else 4).apply {
                    isAutoMeasureEnabled = true
                    initialPrefetchItemCount = 20
                }
                setHasFixedSize(true)
                adapter = photoAdapter
            }
        } else {
            binding.tvTitle.text = getString(R.string.TASK_A_039)

            binding.rvAttachFileList.apply {
                layoutManager = LinearLayoutManager(context).apply {
                    isAutoMeasureEnabled = true
                    initialPrefetchItemCount = 20
                }
                setHasFixedSize(true)
                adapter = fileAdapter
            }
        }
    }

    fun onCameraClicked(){
        callback.onCameraSelected()
    }

    fun onAddClicked(){
        // The same add button opens the image picker or the file picker depending on the mode.
        if(isImage) callback.onImageSelected()
        else callback.onFileSelected()
    }

    fun onPhotoItemClicked(item: PhotoFileItem, position: Int){
        callback.onPhotoItemSelected(item, position)
    }

    fun closeDialog(){
        dismiss()
    }

    /**
     * getRealSize includes the system bars. activity!! throws if the sheet is detached.
     */
    fun getScreenHeight(): Int {
        val windowManager = activity!!.windowManager
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getRealSize(size)

        return size.y
    }

    /**
     * remove drops the first equal item. Emptying the list dismisses the sheet, and the callback
     * still gets the live list, now empty, rather than a copy.
     */
    fun removeFileItem(item: AttachFileItem){
        fileItems.remove(item)
        if(fileItems.size == 0) {
            dismiss()
        } else {
            fileAdapter.notifyDataSetChanged()
        }
        callback.onFileItemsChanged(fileItems)
    }

    fun removePhotoItem(item: PhotoFileItem){
        photoItems.remove(item)
        if(photoItems.size == 0) {
            dismiss()
        } else {
            photoAdapter.notifyDataSetChanged()
        }
        callback.onPhotoItemsChanged(photoItems)
    }

    interface Callback {
        fun onFileItemsChanged(fileList: ArrayList<AttachFileItem>)
        fun onPhotoItemsChanged(photoList: ArrayList<PhotoFileItem>)
        fun onCameraSelected()
        fun onImageSelected()
        fun onFileSelected()
        fun onPhotoItemSelected(photoItem: PhotoFileItem, position: Int)
    }

    companion object {
        private const val KEY_IS_IMAGE = "IS_IMAGE"
        private const val KEY_PHOTO_ITEMS = "PHOTO_ITEMS"
        private const val KEY_FILE_ITEMS = "FILE_ITEMS"
    }
}
