/*
 * Process-wide singleton that holds the current folder's paths and the selected items. Each setter
 * replaces the whole contents, and each getter returns the live list itself.
 */
package com.brilalin.bizplay.collabo.imagepicker

object ImagePathHolder {
    private val paths = ArrayList<String>()
    private val selectItems = ArrayList<SelectImageItem>()

    fun setPaths(pathArray: List<String>) {
        paths.clear()
        paths.addAll(pathArray)
    }
    fun getPaths(): ArrayList<String>{
        return paths
    }

    fun getSelectItems(): ArrayList<SelectImageItem> {
        return selectItems
    }

    fun setSelectItems(pathArray: List<SelectImageItem>) {
        selectItems.clear()
        selectItems.addAll(pathArray)
    }
}
