/*
 * Lists projects in a RecyclerView as rows with a coloured card, a title and a checkbox image. A
 * tap on a row asks Callback.onItemToggle whether the selection may change, and the row's isClick
 * flag and checkbox are updated only if it agrees. Rows whose MNGR_WR_YN is "Y" are drawn greyed
 * and ignore taps. An optional empty view is shown or hidden by dataObserver, which starts
 * listening only once setEmptyView receives a non-null view.
 */
package com.brilalin.bizplay.collabo.copy.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.copy.model.CopyProjectListData
import com.brilalin.bizplay.collabo.databinding.CopyPostProjectListItemBinding

class CopyPostSelectProjectListAdapter(val activity: Activity, list: List<CopyProjectListData>, selectList: List<CopyProjectListData> , val callback: Callback)
    : RecyclerView.Adapter<CopyPostSelectProjectListAdapter.CopyPostProjectListHolder>(){

    var projectList: List<CopyProjectListData> = list

    var selectedList: List<CopyProjectListData> = selectList
    private var emptyView: View? = null

    /**
     * Recomputes the empty view on full changes, inserts and removals, the events that can change
     * itemCount; range-changed events are not overridden.
     */
    var dataObserver: RecyclerView.AdapterDataObserver = object : RecyclerView.AdapterDataObserver() {

        override fun onChanged() {
            super.onChanged()
            updateEmptyView()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            updateEmptyView()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            updateEmptyView()
        }
    }

    private fun registerDataObserver() {
        registerAdapterDataObserver(dataObserver)
    }

    /**
     * Does nothing until setEmptyView has stored a view. For example, replaceProjectList with an
     * empty list fires onChanged, itemCount is 0 and the view becomes VISIBLE.
     */
    fun updateEmptyView() {
        emptyView?.run {
            visibility = if (itemCount == 0) View.VISIBLE else View.GONE
        }
    }

    override fun getItemCount(): Int {
        return projectList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CopyPostProjectListHolder {
        val listItemBinding = DataBindingUtil.inflate<CopyPostProjectListItemBinding>(
            LayoutInflater.from(activity),
            R.layout.copy_post_project_list_item,
            parent,
            false
        )
        return CopyPostProjectListHolder(listItemBinding)
    }

    override fun onBindViewHolder(holder: CopyPostProjectListHolder, position: Int) {
        holder.bind(projectList[position], position)
    }

    /**
     * A null argument leaves any earlier empty view and observer registration as they were.
     */
    fun setEmptyView(view: View?) {
        view?.run {
            emptyView = this
            registerDataObserver()
        }
    }

    /**
     * Keeps a reference to the given list. notifyDataSetChanged rebinds every row and triggers the
     * observer's onChanged.
     */
    fun replaceProjectList(dataList: ArrayList<CopyProjectListData>) {
        projectList = dataList
        notifyDataSetChanged()
    }

    /**
     * Returning true accepts the proposed toggle; returning false leaves the row unchanged.
     */
    interface Callback{
        fun onItemToggle(item: CopyProjectListData):Boolean
    }

    inner class CopyPostProjectListHolder(binding: CopyPostProjectListItemBinding) :
        RecyclerView.ViewHolder(binding.root){
        private val layout: ConstraintLayout = binding.rootLayout
        private val cardView: CardView = binding.cvProjectImage
        private val titleView: TextView = binding.tvProjectTitle
        private val checkBox: ImageView = binding.ivCheckbox

        private fun setCardColor(cardView: CardView, colorId: Int) {
            cardView.run {
                setCardBackgroundColor(ContextCompat.getColor(activity, colorId))
                // Only the default colour 0 card gets an elevation of 3; every coloured card is
                // drawn flat.
                cardElevation = if (colorId != R.color.project_bg_color_0) 0f else 3f
            }
        }

        /**
         * A "Y" in MNGR_WR_YN takes precedence over isClick, so such rows always show the gray
         * circle.
         */
        private fun setCheckBoxBackground(view: ImageView, item: CopyProjectListData){
            view.setBackgroundResource(when {
                "Y" == item.MNGR_WR_YN -> R.drawable.round_circle_gray_23dp
                item.isClick-> R.drawable.btn_005
                else-> R.drawable.btn_004_none
            })
        }

        fun bind(item: CopyProjectListData, position: Int){
            cardView.run {
                // Codes "1" to "11" pick the matching colour, and any other code falls back to
                // colour 0. For example, "12" gives colour 0 and, through setCardColor, an
                // elevation of 3.
                val colorId =  when(item.BG_COLOR_CD){
                    "1"-> R.color.project_bg_color_1
                    "2"-> R.color.project_bg_color_2
                    "3"-> R.color.project_bg_color_3
                    "4"-> R.color.project_bg_color_4
                    "5"-> R.color.project_bg_color_5
                    "6"-> R.color.project_bg_color_6
                    "7"-> R.color.project_bg_color_7
                    "8"-> R.color.project_bg_color_8
                    "9"-> R.color.project_bg_color_9
                    "10"-> R.color.project_bg_color_10
                    "11"-> R.color.project_bg_color_11
                    else-> R.color.project_bg_color_0
                }

                setCardColor(this, colorId)
            }

            titleView.run {
                text = item.TTL
                // The greyed title marks the same rows that the click listener below ignores.
                if("Y" == item.MNGR_WR_YN){
                    setTextColor(ContextCompat.getColor(titleView.context, R.color.color_a9a9a9))
                }else{
                    setTextColor(ContextCompat.getColor(titleView.context, R.color.default_text_color_111111))
                }
            }

            checkBox?.run {
                setCheckBoxBackground(this, item)
            }

            layout?.run{
                // A new listener is set on each bind and captures the current item, replacing the
                // one left from the holder's previous binding.
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        if("Y" == item.MNGR_WR_YN){
                            return
                        }

                        // The callback receives a copy with isClick already flipped, so it sees
                        // the proposed state while the bound item stays unchanged until the
                        // callback returns true.
                        var data = item.copy()
                        data.isClick = !item.isClick
                        // On acceptance, only the bound item and its checkbox are updated. No
                        // notify call is made, so dataObserver does not run.
                        if(callback.onItemToggle(data)){
                            item.isClick = !item.isClick
                            checkBox?.run {
                                setCheckBoxBackground(this, item)
                            }
                        }
                    }

                })
            }
        }
    }
}
