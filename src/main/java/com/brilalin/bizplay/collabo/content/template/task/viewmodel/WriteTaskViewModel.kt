/*
 * Keeps the list of post edit items in a LiveData so observers hear about each append or
 * replacement. Values are written with setValue, which LiveData only allows on the main thread.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.brilalin.bizplay.collabo.adapter.item.ModifyPostEditItem

import java.util.ArrayList

class WriteTaskViewModel(application: Application) : AndroidViewModel(application) {

    private val items = MutableLiveData<ArrayList<ModifyPostEditItem>>()

    fun addItem(item: ModifyPostEditItem) {
        var data = items.value
        if(data == null)data = ArrayList()
        // Assigning the list back to the LiveData is what notifies observers. Changing the list
        // alone would not.
        data.add(data.size, item)
        items.value = data
    }

    fun observeItems(): LiveData<ArrayList<ModifyPostEditItem>> {
        return items
    }

    fun getItems(): ArrayList<ModifyPostEditItem> {
        return items.value ?: ArrayList()
    }

    fun setItems(items: ArrayList<ModifyPostEditItem>) {
        this.items.value = items
    }


}
