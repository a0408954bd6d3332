/*
 * Shows a horizontal row of indicator images in a LinearLayout, one of which is marked selected.
 * setup clears the row, stores both image resources and adds one padded ImageView per indicator,
 * then highlights the starting index. highlightPosition can be called later, for example on page
 * change, and it resets every view's image.
 */
package com.brilalin.bizplay.collabo.config

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import android.widget.LinearLayout

class CircleIndicator : LinearLayout {

    constructor(context: Context)
    :super(context){}
    constructor(context: Context, attrs: AttributeSet)
    :super(context, attrs){}

    /**
     * Horizontal padding per side, 4.5dp in pixels: at density 2.0 it is 9px. toInt truncates
     * fractions.
     */
    private val circlePadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.5f, resources.displayMetrics)

    private var defaultImageRes: Int = 0
    private var selectedImageRes: Int = 0
    private var indicatorViews: MutableList<ImageView> = mutableListOf()


    /**
     * Setup circle indicator
     *
     * Ex) banner indicator
     *
     * @param indicatorCounter indicator count (ex banner count)
     * @param defaultIndicator normal indicator
     * @param selectedIndicator selected indicator
     * @param defaultSelectedIndex start indicator
     */
    fun setup(indicatorCounter: Int, defaultIndicator: Int, selectedIndicator: Int, defaultSelectedIndex: Int){

        removeAllViews()
        indicatorViews.clear()

        defaultImageRes = defaultIndicator
        selectedImageRes = selectedIndicator

        // A count of zero or less gives an empty range, so no views are added.
        for(index: Int in 0..indicatorCounter-1){
            indicatorViews.add(ImageView(context).apply {
                setPadding(circlePadding.toInt(), 0, circlePadding.toInt(), 0)
            })
            addView(indicatorViews[index])
        }
        highlightPosition(defaultSelectedIndex)
    }

    /**
     * An index outside 0 until size selects nothing, leaving all views default. Before setup the
     * list is empty, so nothing changes.
     */
    fun highlightPosition(selectedIndex: Int){
        for(index: Int in 0..indicatorViews.size-1){
            if(index == selectedIndex){
                indicatorViews[index].setImageResource(selectedImageRes)
            }else{
                indicatorViews[index].setImageResource(defaultImageRes)
            }
        }
    }
}
