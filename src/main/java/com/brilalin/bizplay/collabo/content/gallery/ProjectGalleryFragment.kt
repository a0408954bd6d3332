/*
 * Shows a project's images as a three-column grid that loads page by page through
 * ProjectGalleryViewModel. newInstance stores the launching Intent and a back-button flag in the
 * arguments, and onViewCreated copies them into the view model, builds the toolbar and grid,
 * observes the file list and requests the first page. Each list update appends images to the
 * adapter and passes the view model's projectFiles to collabo, which onResume refreshes and
 * onDestroyView clears. Scrolling to the end asks for the next page, and tapping a cell opens a
 * restriction screen, a browser viewer, a toast or ProjectPictureView, depending on the item.
 */
package com.brilalin.bizplay.collabo.content.gallery

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.conf.Conf
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_ProjectPicture
import com.brilalin.bizplay.collabo.comm.pref.BizPref
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.ui.browser.BizBrowser
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.gallery.adapter.ProjectGalleryAdapter
import com.brilalin.bizplay.collabo.databinding.ProjectGalleryBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.ga.GAEventsConstants
import com.brilalin.bizplay.collabo.ga.GAUtils

class ProjectGalleryFragment : BaseContentFragment<ProjectGalleryBinding>() {
    companion object {
        private const val KEY_PROJECT_GALLERY = "com.brilalin.bizplay.collabo.content.gallery.key_project_gallery"
        const val TAG = "ProjectGalleryFragment"

        /**
         * The whole Intent is kept under a private key so that initArguments can read its extras
         * later. When showBackKey is false, which is the default, setupToolbar hides the back
         * button.
         */
        fun newInstance(intent: Intent, showBackKey: Boolean = false) = ProjectGalleryFragment().apply {
            arguments = bundleOf(
                KEY_PROJECT_GALLERY to intent,
                "KEY_SHOW_BACK_KEY" to showBackKey
            )
        }
    }

    private val toolbarInfoLazy = lazy {
        ToolbarInfo(ToolbarType.Normal, getString(R.string.IMGS_A_002))
    }

    /**
     * The view model is constructed directly, so it belongs to this fragment object and is created
     * on first use of viewModel.
     */
    private val viewModelLazy = lazy {
        ProjectGalleryViewModel()
    }

    private val adapterLazy = lazy {
        // The checks run in order and only the first match applies: restricted items go to the
        // restriction screen, viewer builds go to the browser, locked secret items show a toast,
        // and everything else opens the picture viewer.
        ProjectGalleryAdapter { data, position ->
            if (data.restrictedYn == "Y") {
                val restrictionIntent = Intent(requireActivity(), RestrictionActivity::class.java).apply {
                    putExtra("RESTRICTION_IMAGE", R.drawable.img_floky_05)
                    putExtra("RESTRICTION_NAME", getString(R.string.UPGRADE_A_006))
                    putExtra("RESTRICTION_DESCRIPTION", UIUtils.buildRestrictionDescription(getString(R.string.UPGRADE_A_007), getString(R.string.UPGRADE_A_008), "#216DD9"))
                }

                startActivity(restrictionIntent)
            } else if (Conf.isBrowserViewerBuild || Conf.isSecureViewerBuild) {
                startActivity(Intent(requireActivity(), BizBrowser::class.java).apply {
                    putExtra("URL", data.url)
                    putExtra("FID", data.fid)
                    putExtra("FILE_ITEM", CommonUtil.toAttachFileItemFromData(data) as Parcelable)
                    putExtra("TITLE", data.title)
                })
            } else if ("Y" == data.secretYn && BizPref.Config.instance.getUserId(requireContext()) != data.rgsrId && "N" == data.readYn) {
                UIUtils.CollaboToast.makeText(
                    context,
                    context?.getString(R.string.POSTDETAIL_A_036), Toast.LENGTH_SHORT
                ).show()
            } else {
                val intent = Intent(requireActivity(), ProjectPictureView::class.java)
                val extraProjectPicture = Extra_ProjectPicture(requireActivity())

                extraProjectPicture.param.apply {
                    // The tapped adapter position becomes the current photo number and the view
                    // model's imgCount becomes the total. The detail view is offered only outside
                    // chat mode.
                    photoCurrentNum = position
                    photoTotalNum = viewModel.imgCount
                    isShowDetailView = !viewModel.chatMode
                }

                intent.apply {
                    putExtras(extraProjectPicture.bundle)
                    putExtra("IS_FROM_CHATTING", viewModel.chatMode)
                    putExtra("IS_COLLECT_MENU", viewModel.collectMenu)
                }

                startActivity(intent)
            }

            // This event is logged after every branch, including the toast branch that opens
            // nothing.
            GAUtils.logScreenEvent(requireActivity(), GAEventsConstants.IMG_COL.closeClickEvent)
        }
    }

    private fun setupRecyclerView() {
        val metrics = DisplayMetrics().also {
            requireActivity().windowManager.defaultDisplay.getMetrics(it)
        }

        val cellSize = Math.min(metrics.heightPixels, metrics.widthPixels) / 3

        binding.gridGallery.apply {
            adapter = this@ProjectGalleryFragment.adapter

            // The grid has three columns.
            layoutManager = GridLayoutManager(requireContext(), 3)
            setHasFixedSize(true)

            addOnScrollListener(scrollListener)
        }
    }

    private fun observeFileList() {
        viewModel.fileListLiveData.observe(viewLifecycleOwner) {
            // Updates that arrive while a request is still loading are skipped, so the adapter
            // does not receive them.
            if (viewModel.loadingLiveData.value!!) return@observe

            adapter.addImages(it)

            collabo.apply {
                setProjectFiles(viewModel.projectFiles)
            }

            // When the pagination page is 2 or more, the activity is asked to update its picture
            // list. Otherwise the empty view appears only if this update carried no files.
            val nextPage = viewModel.pagination.getPage()
            if (nextPage >= 2) {
                requestProjectPictureListUpdate(requireActivity())
            } else {
                binding.llEmptyView.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    // Requests the next page once the list has been scrolled to its end
    private val scrollListener =  object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The sum of attached children and the last visible position is compared with the item
            // count. For example, 9 children and a last visible position of 20 reach a 29-item
            // list (9 + 20 >= 29), so the next-page check runs.
            if (recyclerView.childCount + (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() >= recyclerView.layoutManager!!.itemCount) {
                // The view model's loading is true while a request is in flight, which keeps
                // repeated scroll callbacks from starting overlapping requests. Its
                // pagination.isLoading means the last response reported another page.
                if (viewModel.loadingLiveData.value == true) return

                if (viewModel.pagination.isLoading()) {
                    loadData()
                }
            }
        }
    }

    private fun setupToolbar() {
        (requireActivity() as BaseActivity).setSupportActionBar(binding2.toolbar)

        (requireActivity() as BaseActivity).supportActionBar?.apply {
            // This needs the arguments set by newInstance, because the non-null assertion throws
            // when arguments are absent.
            binding2.rlBack.visibility = if (arguments?.getBoolean("KEY_SHOW_BACK_KEY")!!) View.VISIBLE else View.GONE

            viewModel.extraDetailView?.apply {
                // The subtitle is replaced only when the colabo name is non-empty, so an empty
                // name leaves the layout's text in place.
                if (!TextUtils.isEmpty(param.getColaboName())) binding2.tvSubtitle.text = param.getColaboName()
            }

            applyToolbarTheme(binding2.toolbar)
        }
    }

    private fun initArguments() {
        // The Intent is required, and the assertion throws if it is missing. This must run before
        // setupToolbar, which reads extraDetailView, and before any click reads chatMode or
        // collectMenu.
        arguments?.getParcelable<Intent>(KEY_PROJECT_GALLERY)!!.also {
            viewModel.apply {
                chatMode = (it.getBooleanExtra("IS_CHATTING", false))
                collectMenu = (it.getBooleanExtra("IS_COLLECT_MENU", false))
                extraDetailView = (Extra_DetailView(requireActivity(), it))
                extraChat = (Extra_Chat(requireActivity(), it))
            }
        }
    }

    private fun loadData() {
        viewModel.requestProjectGalleryData()
    }

    override val toolbarInfo: ToolbarInfo
        get() = toolbarInfoLazy.value

    override val binding2: SimpleToolbarBinding
        get() = binding.toolbarBinding

    override fun getLayoutResId() = R.layout.project_gallery

    override fun getContentFragment() = this

    override fun getFragmentTag() = TAG

    override fun isIntentObserved() = false

    private val adapter: ProjectGalleryAdapter by adapterLazy

    private val viewModel: ProjectGalleryViewModel by viewModelLazy

    override fun onDestroyView() {
        // The project files handed to collabo are released together with the view that displayed
        // them.
        collabo.clearProjectFiles()

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // The files are handed to collabo again on every resume, because onDestroyView clears
        // them.
        collabo.apply {
            setProjectFiles(viewModel.projectFiles)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            lifecycleOwner = this@ProjectGalleryFragment
            // data binding variable id of the view model
            setVariable(21, viewModel)
        }

        // The order matters: the arguments fill the view model before the toolbar reads it, and
        // the observer is attached before loadData starts the first request.
        initArguments()
        setupToolbar()
        setupRecyclerView()
        observeFileList()
        loadData()

        GAUtils.logScreenEventStub(requireActivity(), GAEventsConstants.IMG_COL.screenName)
    }
}
