/*
 * Loads device images and videos from MediaStore off the main thread and offers them as a folder
 * list for the image picker, reporting choices to the host activity. onCreateView builds the views
 * and the query handler, then onViewCreated shows the progress layout and starts the query. The
 * handler reads each row's file path on an IO coroutine, then on the main thread hides the
 * progress and passes one unnamed folder holding every result to the listener. addImageToFolder
 * groups images by directory into the shared folders list, ImageFolderAdapter renders that list
 * once setupAdapter binds it, and a row tap sends that folder to the same listener.
 */
package com.brilalin.bizplay.collabo.imagepicker

import android.app.Activity
import android.content.AsyncQueryHandler
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.nostra13.universalimageloader.core.ImageLoader
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 하단 이미지 목록 Fragment
 */
class ImageFolderFragment : BaseFragment(), AdapterView.OnItemClickListener {

    private val tag = ImageFolderFragment::class.java.simpleName
    /**
     * interface to communicate with a host activity
     */

    interface ImageFolderFragmentListener {
        /**
         * called when a folder is selected or loaded
         * @param imageFolder the selected folder
         */
        fun onFolderSelected(imageFolder: ImageFolder?)
    }

    /**
     * the image folder fragment listener, set to the host activity
     */
    private var listener: ImageFolderFragmentListener? = null
    private var folderAdapter: ImageFolderAdapter? = null
    /**
     * Cached in onViewCreated; addImageToFolder reads folder-name strings through it, so it must
     * run after that point.
     */
    private var activity: Activity? = null
    private var fragmentView: View? = null
    private var emptyView: View? = null
    private var progressLayout: FrameLayout? = null
    private var queryHandler: ImageQueryHandler? = null
    /**
     * Holds the query start timestamp until onQueryComplete overwrites it with the elapsed
     * milliseconds.
     */
    private var queryStartTime = 0L
    /**
     * Same reuse as queryStartTime: start timestamp while rows are read, then elapsed milliseconds
     * for the read.
     */
    private var loadStartTime = 0L

    //이미지로더
    private var imageLoader: ImageLoader? = null

    //리스트
    private val listViewLazy: ListView by lazy{findRootViewById(R.id.lv_List) as ListView}

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The host activity must implement ImageFolderFragmentListener, otherwise this cast throws
        // when the fragment attaches.
        listener = activity as ImageFolderFragmentListener
    }

    init{
        setTagName(ImageFolderFragment::class.java.simpleName)
    }

    /**
     * folder list
     */
    private val folders = ArrayList<ImageFolder>()

    /* //////////////////////////////////////////////////////
	 *  ADAPTER                                             *
	 *//////////////////////////////////////////////////////

    /**
     * view holder of a folder list item
     */
    inner class ImageFolderViewHolder {
        var imageView: ImageView? = null
        var nameView: TextView? = null
        var countView: TextView? = null
    }

    /**
     * Reads the folders list it is given by reference, so it shows the fragment's own list rather
     * than a snapshot.
     */
    private inner class ImageFolderAdapter (private val context: Context?, private val folders: ArrayList<ImageFolder>?, private val imageLoader: ImageLoader?):BaseAdapter() {

        /**
         * context must be non-null here, since the adapter is built with getActivity() in
         * setupAdapter.
         */
        private val inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        private var unusedCount = 0

        fun getFolder(position: Int):ImageFolder {
            return getItem(position) as ImageFolder
        }

        override fun getCount(): Int {
            return folders!!.size
        }

        override fun getItem(position: Int): Any {
            return folders!![position]
        }

        override fun getItemId(position: Int): Long {
            return 0
        }

        /**
         * Recycles row views: a new row is inflated once and its three child views are cached in a
         * holder stored as the view tag, so reused rows skip the findViewById lookups.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {

            var convertView = convertView
            val folder : ImageFolder = getFolder(position)
            val viewHolder: ImageFolderViewHolder

            if (convertView == null) {
                convertView = inflater.inflate(R.layout.gallery_container_folder_item, parent, false)
                viewHolder = ImageFolderViewHolder()
                viewHolder.imageView = convertView!!.findViewById(R.id.iv_header_img)
                viewHolder.nameView  = convertView.findViewById(R.id.tv_folder_name)
                viewHolder.countView = convertView.findViewById(R.id.tv_img_count)
                convertView.tag = viewHolder
            }
            else
                viewHolder = convertView.tag as ImageFolderViewHolder

            // The first image of the folder is the thumbnail, so every folder shown must hold at
            // least one image; addImageToFolder never creates a folder without adding one.
            if (viewHolder.imageView != null) {

                Glide.with(requireActivity())
                    .load("file://" + folder.images[0].path)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.color.color_noresult)
                    .into(viewHolder.imageView!!)
            }

            //폴더명
            viewHolder.nameView?.text = folder.name
            //이미지 수
            viewHolder.countView?.text = folder.imageCount.toString()

            return convertView
        }
    }

    /**
     * adds an image to the folder named after its directory
     * and to the WPOST_A_020 folder
     * @param image the image to add
     */
    private fun addImageToFolder(image: SelectImage) {

        // One pass does two jobs: it adds the image to the folder named after its directory
        // (setting the flag) and also to the WPOST_A_020 folder, which collects every image.
        var bAddFlag = false
        for (i in folders.indices) {

            if(folders[i].name == folderNameFromPath(image.path) ) {

                folders[i].addImage( image )
                bAddFlag = true
            }

            if(folders[i].name == activity!!.getString(R.string.WPOST_A_020) ) {

                folders[i].addImage( image )
            }
        }

        // The first image ever added creates the WPOST_A_020 folder, so that folder stays at index
        // 0 of the list.
        if(folders.size == 0){

            val imageFolder = ImageFolder(activity!!.getString(R.string.WPOST_A_020),0)
            imageFolder.addImage( image )
            folders.add(imageFolder)
        }

        // No directory match means a new folder is appended. Example: on an empty list,
        // "/sdcard/DCIM/a.jpg" yields [WPOST_A_020, DCIM]; a later "/sdcard/DCIM/b.jpg" then joins
        // both without a new folder.
        if(!bAddFlag){

            val imageFolder = ImageFolder(folderNameFromPath(image.path),0)
            imageFolder.addImage( image )
            folders.add(imageFolder)
        }

    }

    // name of the directory that contains the file
    private fun folderNameFromPath(wsPath:String):String {

        val wSplitPath = wsPath.split("/").toTypedArray()
        if(wSplitPath.isNotEmpty()){

            // Takes the segment just before the file name. Example: "/sdcard/DCIM/a.jpg" splits
            // into ["", "sdcard", "DCIM", "a.jpg"], giving "DCIM".
            return wSplitPath[wSplitPath.size - 2]
        }

        return ""
    }

    companion object {
        /**
         * Read by position in onQueryComplete: index 0 is the file path, index 1 is the row id.
         */
        private val columns = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID)
    }

    private fun queryImages(){

        progressLayout!!.visibility = View.VISIBLE
        queryStartTime = System.currentTimeMillis()
        val uri = MediaStore.Files.getContentUri("external")
        // Selects rows whose media type is image or video, newest modification first. Token and
        // cookie are unused, and the result arrives in ImageQueryHandler.onQueryComplete.
        queryHandler!!.startQuery(0, null, uri, columns,
            MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE+ " OR "
                    + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO,
            null,
            MediaStore.Files.FileColumns.DATE_MODIFIED + " desc")
    }

    /**
     * Holds the fragment only through a weak reference, so a pending query does not keep a
     * destroyed fragment alive.
     */
    private class ImageQueryHandler(fragment: ImageFolderFragment, cr: ContentResolver) : AsyncQueryHandler(cr) {

        private val job = Job()
        private val scope = CoroutineScope(Dispatchers.IO + job)

        //프래그먼트 레퍼런스
        private val fragmentRef = WeakReference(fragment)

        override fun onQueryComplete(token: Int, cookie: Any?, cursor: Cursor?) {
            super.onQueryComplete(token, cookie, cursor)

            cursor?.let {

                val fragment = fragmentRef.get()
                // When the fragment is already gone the cursor is closed here, because the
                // coroutine that would close it is never started.
                if (fragment == null) cursor.close()
                fragment?.let {

                    fragment.apply {

                        queryStartTime = System.currentTimeMillis() - queryStartTime

                        val folder = ImageFolder("",0)
                        val tempImages = ArrayList<SelectImage>()
                        val baseUri = MediaStore.Files.getContentUri("external")

                        // Rows are read on the IO dispatcher so a large media table does not block
                        // the main thread; the cursor is handed to this coroutine, which owns
                        // closing it.
                        scope.launch {

                            loadStartTime = System.currentTimeMillis()

                            try {
                                val dataColumn = cursor.getColumnIndex(columns[0])
                                val idColumn   = cursor.getColumnIndex(columns[1])
                                val count = cursor.count

                                // Each row becomes a SelectImage built from its file path, kept in
                                // query order.
                                for (i in 0 until count){
                                    cursor.moveToPosition(i)

                                    val id = cursor.getLong(idColumn)
                                    val uri = Uri.withAppendedPath(baseUri, id.toString() + "")
                                    val data = cursor.getString(dataColumn)

                                    tempImages.add(SelectImage(data))
                                }
                            } finally {
                                // Closes the cursor even if reading a row throws, so it is not
                                // leaked on failure.
                                cursor.close()
                            }
                            folder.addImages(tempImages)
                            loadStartTime = System.currentTimeMillis() - loadStartTime

                            // View changes and the listener call must happen on the main thread,
                            // so they are switched back here after the IO work.
                            withContext(Dispatchers.Main) {
                                progressLayout!!.visibility = View.GONE
                                listener?.onFolderSelected(folder)
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * 뷰 초기화
     */
    fun setupAdapter() {

        // The empty view is made visible and then registered, so ListView shows it only while the
        // adapter reports no folders.
        folderAdapter = ImageFolderAdapter(getActivity(),folders,imageLoader)
        listView.adapter = folderAdapter
        emptyView!!.visibility = View.VISIBLE
        listView.emptyView = emptyView
    }

    fun refreshFolders() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        super.onCreateView(inflater, container, savedInstanceState)
        fragmentView = inflater.inflate(R.layout.gallery_container_folder_fragment, container, false)
        emptyView = fragmentView!!.findViewById(R.id.ll_EmptyView)
        progressLayout = fragmentView!!.findViewById(R.id.frame_layout_progress)

        // Created here rather than in onViewCreated so it exists before queryImages runs there.
        queryHandler = ImageQueryHandler(this,requireContext().contentResolver)

        return fragmentView
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {

        // Maps the tapped row to its folder through the adapter, which must already be set by
        // setupAdapter.
        val folder = folderAdapter!!.getFolder(position)

        listener!!.onFolderSelected(folder)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // rootView is assigned before listView is first touched below, so the lazy lookup behind
        // listView runs once the view exists.
        rootView = view
        activity = getActivity()
        imageLoader = ImageLoader.getInstance()

        // Starts the asynchronous load; its result reaches the listener later, after this method
        // has returned.
        queryImages()

        listView.onItemClickListener = this
        updateActivityState()

    }

    /**
     * Resolves the lazily found ListView; first access must come after rootView is set in
     * onViewCreated.
     */
    private val listView: ListView
        get() = listViewLazy

    fun updateActivityState() {

        // The host is expected to be ImageMultiSelectActivity; while this folder list is shown,
        // its bottom menu is hidden.
        val parentActivity = getActivity() as ImageMultiSelectActivity?
        parentActivity?.setBottomMenuVisible(false)
    }
}
