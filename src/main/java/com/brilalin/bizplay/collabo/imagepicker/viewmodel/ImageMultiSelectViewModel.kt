/*
 * Loads every image and video row from external media storage off the main thread, groups the rows
 * by parent directory and publishes the groups as folders through LiveData. loadFolders starts an
 * asynchronous query, and onQueryComplete passes the cursor to a background coroutine. The
 * coroutine builds an ordered map keyed by directory name and PARENT value, plus one combined
 * entry, then sets the folder list on the main thread. selectFolder only stores the chosen folder
 * for observers.
 */
package com.brilalin.bizplay.collabo.imagepicker.viewmodel

import android.app.Application
import android.content.AsyncQueryHandler
import android.content.ContentResolver
import android.database.Cursor
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.imagepicker.ImageFolder
import com.brilalin.bizplay.collabo.imagepicker.SelectImage
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageMultiSelectViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        /**
         * Paired with allFolderName, this keys the combined entry, separate from per-directory
         * keys built from a name and a PARENT value.
         */
        const val ALL_BUCKET_ID = Int.MIN_VALUE
        /**
         * Order matters because onQueryComplete reads index 0 as the file path and index 2 as the
         * bucket id.
         */
        private val projection = arrayOf(
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns._ID,
            MediaStore.Files.FileColumns.PARENT
        )
    }

    private val _folders = MutableLiveData<List<ImageFolder>>()
    val folders: LiveData<List<ImageFolder>> get() = _folders //이미지가 위치한 폴더 리스트

    private val selectedFolder = MutableLiveData<ImageFolder>()
    val selectedFolderLiveData: LiveData<ImageFolder> get() = selectedFolder

    /**
     * The handler holds this view model only through a WeakReference, so a pending query does not
     * keep it reachable.
     */
    private val queryHandler = ImageAsyncQueryHandler(application.contentResolver, this)
    private val allFolderName = application.getString(R.string.WPOST_A_020) // 모든 이미지 선택시 폴더명

    fun loadFolders() {
        // Results arrive in onQueryComplete with the newest modified rows first, and that order is
        // kept in every folder list.
        queryHandler.startQuery(
            0,
            null,
            MediaStore.Files.getContentUri("external"),
            projection,
            "media_type=${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE} OR media_type=${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO}",
            null, MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"
        )
    }

    fun selectFolder(folder: ImageFolder) {
        selectedFolder.value = folder
    }

    private class ImageAsyncQueryHandler(contentResolver: ContentResolver,  viewModel: ImageMultiSelectViewModel) : AsyncQueryHandler(contentResolver) {
        val viewModelRef = WeakReference(viewModel)
        private val job = Job()
        private val scope = CoroutineScope(Dispatchers.Default + job)

        /**
         * For example, "/storage/emulated/0/DCIM/a.jpg" splits into pieces ending in "DCIM" and
         * "a.jpg", so the result is "DCIM".
         */
        private fun String.parentDirName() : String{ // 파일의 부모 폴더 명(이름) 가져오는 부분
            val split = this.split("/")
            if (split.isNotEmpty()){
                return split[split.size - 2]
            }
            return ""
        }

        /**
         * Folders come out in map insertion order, so the combined folder is always first.
         */
        fun HashMap<Pair<String,Int>,ArrayList<SelectImage>>.toImageFolders() = this.map { entry ->
            val folder = ImageFolder(entry.key.first, entry.key.second)
            folder.addImages(entry.value)
            folder
        }

        override fun onQueryComplete(token: Int, cookie: Any?, cursor: Cursor?) {
            super.onQueryComplete(token, cookie, cursor)
            if(cursor != null){
                // If the view model is gone, the cursor is closed and nothing is published.
                val viewModel = viewModelRef.get() ?: run { cursor.close(); return }
                val temp = LinkedHashMap<Pair<String,Int>,ArrayList<SelectImage>>() //모든 이미지 + 파일 폴더명별 이미지들
                val allFolderName = viewModel.allFolderName
                // This entry is inserted before any rows are read, so it leads the map and the
                // lookup with !! below always finds it.
                temp[Pair(allFolderName,ALL_BUCKET_ID)] = ArrayList() // 전체 이미지 파일들

                scope.launch {
                    val pathIndex = cursor.getColumnIndex(projection[0])
                    val bucketNameIndex =  cursor.getColumnIndex(projection[2])
                    val count = cursor.count
                    for (index in 0 until count) {
                        cursor.moveToPosition(index)
                        val image = SelectImage(cursor.getString(pathIndex))
                        val bucketId = cursor.getInt(bucketNameIndex)
                        val parentFolder = image.path.parentDirName() // 전체이미지의 파일 폴더명(이름)
                        // Keying on name and parent id keeps two same-named directories with
                        // different parents apart.
                        if(temp[Pair(parentFolder, bucketId)] == null){
                            temp[Pair(parentFolder, bucketId)] = arrayListOf(image)
                        }else{
                            temp[Pair(parentFolder, bucketId)]?.add(image)
                        }
                        // Each row is also added here, so this list holds every row in query
                        // order.
                        temp[Pair(allFolderName, ALL_BUCKET_ID)]!!.add(image) // 전체 이미지 파일들
                    }
                    cursor.close()
                    // LiveData.value must be set on the main thread, so the result is switched
                    // there after the cursor is closed.
                    withContext(Dispatchers.Main) {
                        viewModel._folders.value = temp.toImageFolders()
                    }
                }
            }
        }
    }
}
