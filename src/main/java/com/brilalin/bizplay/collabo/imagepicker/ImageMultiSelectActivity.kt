/*
 * Runs an image picker screen that reads the pick limit ("cnt"), the multi-image mode and the
 * intent action, then asks the view model to load image folders. When the folder list arrives, the
 * folder whose bucketId is Int.MIN_VALUE is selected. Each folder selection stores its paths in
 * ImagePathHolder and swaps in a new ImageSelectFragment that gets the limit as MAX_CNT. The
 * toolbar send button calls deliverResult on that fragment, and onSelectionDone, the fragment
 * listener callback, returns the paths with RESULT_OK. The back row, the back key and home all
 * finish with RESULT_CANCELED.
 */
package com.brilalin.bizplay.collabo.imagepicker

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.brilalin.bizplay.collabo.LinearLayoutManagerWrapper
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.GalleryContainerBinding
import com.brilalin.bizplay.collabo.databinding.PopupWindowFolderSelectBinding
import com.brilalin.bizplay.collabo.imagepicker.adapter.ImageFolderSelectAdapter
import com.brilalin.bizplay.collabo.imagepicker.viewmodel.ImageMultiSelectViewModel
import com.brilalin.sws.comm.debug.PrintLog

class ImageMultiSelectActivity : BaseActivity(), ImageSelectFragment.ImageSelectFragmentListener {
    /**
     * Read from the "cnt" extra, defaulting to 0, and passed to each fragment unchanged as
     * MAX_CNT.
     */
    private var maxCount = 0
    private var action: String? = null
    private var multiImage = false
    private var folderPopupWindow: PopupWindow? = null
    /**
     * The send button and both colours are set only in onCreateOptionsMenu. In single-pick mode
     * they stay null and 0, which is why callers use safe calls.
     */
    var sendButton: TextView? = null
    var enabledColor = 0
    var disabledColor = 0

    // StartActivityForResult때 사용
    private val imageRequestCode = 200

    private val binding by lazy { GalleryContainerBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<ImageMultiSelectViewModel>()
    /**
     * The folder popup's adapter is given this same list object, so the popup shows whatever the
     * folders observer has added by the time it is built.
     */
    private val folders = ArrayList<ImageFolder>()

    private fun cancelSelection() {
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // 테마설정
        val theme = BizPref.Config.instance.getTheme(this)
        UIUtils.setToolbarTheme(this, binding.toolbar, theme)
        val tvToolbarTitle = binding.tvToolbarTitle
        UIUtils.setToolbarTitleTheme(tvToolbarTitle, R.string.SETTING_A_027, theme)

        // 체크된 사진 수를 전달받음
        maxCount = intent.getIntExtra("cnt", 0)
        // 멀티 사진을 선택할 수 있는지 체크
        multiImage = intent.getBooleanExtra("IS_MULTI_IMAGE", false)

        action = intent.action
        if (action == null) {
            // finish() only schedules the close, so the rest of onCreate still runs, including the
            // folder load.
            this.finish()
        }

        loadQualityConfig()
        setupListeners()
        observeViewModel()

        //folder 데이터 불러오기
        binding.frameLayoutProgress.visibility = View.VISIBLE
        viewModel.loadFolders()
    }

    /**
     * viewmodel observer 지정
     */
    private fun observeViewModel() {
        viewModel.folders.observe(this) {
            binding.frameLayoutProgress.visibility = View.GONE
            folders.addAll(it)

            // The folder with bucketId Int.MIN_VALUE becomes the initial selection. If no folder
            // has that id, no fragment appears until the user picks one from the popup.
            val albumItem = it.find {image -> image.bucketId == Int.MIN_VALUE }
            albumItem?.let { item ->
                viewModel.selectFolder(item)
            }
        }

        viewModel.selectedFolderLiveData.observe(this) {
            // The shared holder is filled with the folder's paths before the fragment replacement
            // is created and committed.
            ImagePathHolder.setPaths(it.imagePaths)
            showImageSelectFragment() // 전달받은 폴더에 해당하는 imageSelectFragment 생성
            binding.tvCount.visibility = View.VISIBLE
            binding.imageViewArrowDropDown.visibility = View.VISIBLE
            binding.tvToolbarTitle.setText(it.name)
            binding.tvCount.setText(it.imageCount.toString())
        }
    }

    /**
     * 각종 클릭리스너 정의
     */
    private fun setupListeners() {
        binding.rlBack.setOnClickListener { cancelSelection() }

        // 앨범선택 Popup Setting
        binding.llTitle.setOnClickListener { view -> showFolderSelectPopup(view) }
        // 화질선택
        binding.llSelectQuality.setOnClickListener {
            val selectImageQualityDialog = SelectImageQualityDialog(this)
            selectImageQualityDialog.show()
        }

        // The box is set from the preference before its listener is attached, so this first
        // assignment does not write the preference back.
        binding.cbMultiImage.isChecked = BizPref.Config.instance.getMultiImageChecked(this)
        binding.cbMultiImage.setOnCheckedChangeListener { compoundButton, b ->
            BizPref.Config.instance.setMultiImageChecked(this@ImageMultiSelectActivity, b)
        }

        binding.llCheckImage.setOnClickListener {
            // Changing isChecked also fires the listener above, so the preference is saved twice
            // with the same value.
            binding.cbMultiImage.isChecked = !binding.cbMultiImage.isChecked
            BizPref.Config.instance.setMultiImageChecked(this@ImageMultiSelectActivity, binding.cbMultiImage.isChecked)
        }

        // In multi-image mode the checkbox is shown, so the count label starts with CHAT_A_156 and
        // sits 5dp from it. Otherwise the label gets a 20dp left margin.
        if(multiImage) {
            binding.cbMultiImage.visibility = View.VISIBLE
            binding.tvSelectCount.text = getString(R.string.CHAT_A_156)
            (binding.tvSelectCount.layoutParams as LinearLayout.LayoutParams).leftMargin = CommonUtil.dpToPxInt(this, 5)
        } else {
            (binding.tvSelectCount.layoutParams as LinearLayout.LayoutParams).leftMargin = CommonUtil.dpToPxInt(this, 20)
        }
    }

    /**
     * [OnCreate] pref에 저장된 화질정보를 불러와 그에 맞는 text로 설정
     */
    private fun loadQualityConfig() {
        updateQualityText(BizPref.Config.instance.getImageQuality(this))
    }

    /**
     * 폴더 선택창을 보여줌
     */
    private fun showFolderSelectPopup(view: View): Boolean {
        // The popup and its adapter are built on the first tap only and reused after that. A
        // folder tap selects the folder through the view model and dismisses the popup.
        if(folderPopupWindow != null) {
            folderPopupWindow?.showAsDropDown(view)
        } else {
            val popupWindowFolderSelectBinding = PopupWindowFolderSelectBinding.inflate(layoutInflater, binding.llRoot, false)
            folderPopupWindow = PopupWindow(popupWindowFolderSelectBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            popupWindowFolderSelectBinding.recyclerView.adapter = ImageFolderSelectAdapter(folders) { folder ->
                viewModel.selectFolder(folder)
                folderPopupWindow?.dismiss()
            }

            popupWindowFolderSelectBinding.recyclerView.layoutManager = LinearLayoutManagerWrapper(this)

            folderPopupWindow?.showAsDropDown(view)
        }
        return true
    }

    /**
     * A new fragment is created on every folder change, and replace removes the previous fragment
     * from ll_container.
     */
    private fun showImageSelectFragment() {
        val bundle = Bundle()
        bundle.putInt("MAX_CNT", maxCount)
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val fragment = ImageSelectFragment()
        fragment.arguments = bundle
        transaction.replace(R.id.ll_container, fragment, fragment.getTagName())
        transaction.commit()
    }

    /**
     * Example: with multiImage and a size of 3, the label is CHAT_A_163 formatted with "3", and a
     * size of 0 shows CHAT_A_156. In single mode, a size of 0 clears the label.
     */
    fun updateSelectCount(size: Int) {
        if(multiImage) {
            binding.tvSelectCount.setText(if(size == 0) getString(R.string.CHAT_A_156) else String.format(getString(R.string.CHAT_A_163), size.toString()))
        } else {
            binding.tvSelectCount.setText(if(size == 0) "" else String.format(getString(R.string.CHAT_A_109), size.toString()))
        }
    }

    /**
     * Only codes "1", "2" and "3" change the label. Null or any other code leaves the current text
     * as it is.
     */
    fun updateQualityText(cd: String?) {
        when(cd) {
            "1" -> binding.tvQuality.text = getString(R.string.CHAT_A_111)
            "2" -> binding.tvQuality.text = getString(R.string.CHAT_A_112)
            "3" -> binding.tvQuality.text = getString(R.string.CHAT_A_113)
        }
    }

    fun setBottomMenuVisible(data: Boolean) {
        if(data) {
            binding.llBottomMenu.setVisibility(View.VISIBLE)
            binding.bottomMenuBarShadow.visibility = View.VISIBLE
        } else {
            binding.llBottomMenu.setVisibility(View.GONE)
            binding.bottomMenuBarShadow.visibility = View.GONE
        }
    }


    /**
     * Sets the count label and enables the send button only when size > 0. The single-pick action
     * returns early and changes neither.
     */
    fun updateSendButton(size: Int) {
        // 단일 선택은 전송 버튼 표시 안함
        if (action == "team.flow.flowEnt.bizplay.collabo.ACTION_SINGLE_PICK") {
            return
        }
        updateSelectCount(size)
        sendButton?.setTextColor(if (size > 0) enabledColor else disabledColor)
        sendButton?.isEnabled = size > 0
    }

    /**
     * True only when the intent allowed multi-image mode and the user has the box checked.
     */
    private fun isMultiImageChecked() : Boolean {
        return multiImage && binding.cbMultiImage.isChecked
    }

    override fun onSelectionDone(uris: Array<String>) {
        // The caller receives the paths under "all_path" and the multi-image choice under
        // "SEND_MULTI_IMAGE".
        val i = Intent().putExtra("all_path", uris)
        i.putExtra("SEND_MULTI_IMAGE", isMultiImageChecked())
        setResult(RESULT_OK, i)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for imageRequestCode (200) is handled.
        if (resultCode != RESULT_OK) {
            return
        }

        try {
            if (requestCode == imageRequestCode) {
                if (data == null)
                    return
                // If "SELECT_IMAGE" is missing, an empty list is used, so the activity still
                // finishes with RESULT_OK and zero paths.
                val selectImageList = data.getStringArrayListExtra("SELECT_IMAGE") ?: arrayListOf<String>()
                var files = arrayListOf<String>()
                for (i in 0 until selectImageList.size) {
                    files.add(selectImageList[i])
                }
                onSelectionDone(files.toTypedArray())
            }
        } catch (e: Exception) {
            // The exception is logged and the activity stays open without setting a result.
            PrintLog.printException(e)
        }

    }

    // back버튼 클릭
    override fun onBackPressed() {
        cancelSelection()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // 단일선택시에는 메뉴버튼 안보이게
        if (action == "team.flow.flowEnt.bizplay.collabo.ACTION_SINGLE_PICK") {
            // No menu is inflated for single pick, so sendButton stays null.
            return super.onCreateOptionsMenu(menu)
        }
        enabledColor = UIUtils.getThemeTextColor(BizPref.Config.instance.getTheme(this))
        // This is ARGB white with alpha 0x7f, about half transparent.
        disabledColor = Color.parseColor("#7fffffff")
        menuInflater.inflate(R.menu.menu_gallery, menu)
        val menuItem = menu.findItem(R.id.action_send)
        sendButton = menuItem.actionView as TextView
        // The button starts disabled until updateSendButton reports a size above 0.
        sendButton!!.setTextColor(disabledColor)
        sendButton!!.isEnabled = false
        sendButton!!.setOnClickListener(View.OnClickListener {
            // The fragment is looked up in ll_container when the button is clicked, so the result
            // comes from the folder fragment currently shown.
            val fragment: Fragment? = supportFragmentManager.findFragmentById(R.id.ll_container)
            if (fragment is ImageSelectFragment) {
                (fragment as ImageSelectFragment).deliverResult()
            }
        })
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home click(back)
            android.R.id.home -> {
                cancelSelection()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
