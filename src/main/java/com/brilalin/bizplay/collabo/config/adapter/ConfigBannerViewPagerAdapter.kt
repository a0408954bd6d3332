/*
 * Feeds a ViewPager with banner pages that repeat the item list without end. getCount reports
 * Integer.MAX_VALUE, and instantiateItem maps each position onto items with a modulo. Each page is
 * inflated fresh and bound through a ViewHolder wrapper that shows one of three banner views by
 * item type. The page's root view is added to the container and also serves as the page key. Taps
 * on any banner view report the item's link and type to clickListener.
 */
package com.brilalin.bizplay.collabo.config.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.config.adapter.item.ConfigBannerItem
import com.brilalin.bizplay.collabo.databinding.ConfigBannerItemBinding

class ConfigBannerViewPagerAdapter(
    private val clickListener: (linkEvent: String, type: String) -> Unit
) :
    PagerAdapter() {

    /**
     * Must hold at least one item before any page is created, because instantiateItem divides by
     * its size.
     */
    val items: ArrayList<ConfigBannerItem> = arrayListOf()


    // Effectively endless paging; positions wrap around the item list.
    override fun getCount(): Int = Integer.MAX_VALUE


    /**
     * The real number of banners, as opposed to getCount, which reports the virtual page count.
     */
    val itemCount: Int
        get() = items.size

    /**
     * Copies the entries into the adapter's own list instead of keeping the caller's list.
     */
    fun setItems(items: ArrayList<ConfigBannerItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    // Pages are rebuilt on every data change so they never keep stale banners.
    override fun getItemPosition(obj: Any): Int = PagerAdapter.POSITION_NONE


    /**
     * Inner so that bind can reach clickListener; the RecyclerView.ViewHolder base only carries
     * the binding here, since a PagerAdapter does no recycling.
     */
    inner class ConfigBannerViewHolder(
        var binding : ConfigBannerItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ConfigBannerItem) {

            // GOOGLE_DRIVE and MBTI both show ivBanner, ANNIVERSARY shows its own image, and any
            // other type falls back to flBanner, so exactly one of the three views is visible.
            when (item.type) {

                "GOOGLE_DRIVE" -> {
                    binding.ivBannerAnniversary.visibility = View.GONE
                    binding.ivBanner.visibility = View.VISIBLE
                    binding.flBanner.visibility = View.GONE
                }

                "ANNIVERSARY" -> {
                    binding.ivBannerAnniversary.visibility = View.VISIBLE
                    binding.ivBanner.visibility = View.GONE
                    binding.flBanner.visibility = View.GONE
                }

                "MBTI" -> {
                    binding.ivBannerAnniversary.visibility = View.GONE
                    binding.ivBanner.visibility = View.VISIBLE
                    binding.flBanner.visibility = View.GONE
                }

                else -> {
                    binding.ivBannerAnniversary.visibility = View.GONE
                    binding.ivBanner.visibility = View.GONE
                    binding.flBanner.visibility = View.VISIBLE
                }
            }

            // All three views get the same listener, so the one that is visible reports the tap.
            binding.ivBanner.setOnClickListener {
                clickListener(item.link, item.type)
            }

            binding.flBanner.setOnClickListener {
                clickListener(item.link, item.type)
            }

            binding.ivBannerAnniversary.setOnClickListener {
                clickListener(item.link, item.type)
            }
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate<ConfigBannerItemBinding>(
            LayoutInflater.from(container.context),
            R.layout.config_banner_item,
            container,
            false
        )
        val holder = ConfigBannerViewHolder(binding)
        // With 3 items, position 7 gives 7 % 3 = 1, so the page shows items[1].
        holder.bind(items[position % items.size])
        container.addView(holder.binding.root)
        // The same root view is the key that destroyItem casts back to View and that
        // isViewFromObject compares against.
        return holder.binding.root

    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }




}
