/*
 * Holds an ordered list of sub-task items and offers insert, append, read, swap and remove by
 * index. Every method works on the same ArrayList, and getItems returns that list itself, so
 * changes made through it show up everywhere else.
 */
package com.brilalin.bizplay.collabo.content.template.task.model

import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem

import java.util.ArrayList
import java.util.Collections

class SubTaskDataProvider {
    private var items:ArrayList<SubTaskItem> = ArrayList()

    fun insertItem(location:Int, subTaskItem: SubTaskItem) {
        if(items == null) items = ArrayList()
        var loc = location
        // A location past the end is clamped to the end, so inserting at 10 into a 3-item list
        // puts the item at index 3. A negative location is not clamped.
        if(loc > items.size) loc = items.size
        items.add(loc, subTaskItem)
    }

    fun addItem(subTaskItem: SubTaskItem) {
        if(items == null) items = ArrayList()

        items.add(if(items.size==0) 0 else items.size,subTaskItem)
    }

    fun size():Int {
       return items.size
    }

    fun getItem(index:Int):SubTaskItem {
        if (index < 0 || index >= size()) {
            throw IndexOutOfBoundsException("index = $index")
        }

        return items[index] as SubTaskItem
    }

    fun getItems():ArrayList<SubTaskItem> {
        return items
    }

    fun swapItems(fromPosition:Int, toPosition:Int) {
        Collections.swap(items, fromPosition, toPosition)
    }

    fun clear() {
        if(items == null) items = ArrayList()
        items.clear()
    }

    fun removeItem(position:Int) {
        if (items.size <= position){
            return
        }
        items.removeAt(position)
    }
}
