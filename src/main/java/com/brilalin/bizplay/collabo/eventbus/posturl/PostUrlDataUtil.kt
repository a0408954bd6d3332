/*
 * Holds one PostUrlData process-wide; setData replaces it, and clear makes getData return null.
 */
package com.brilalin.bizplay.collabo.eventbus.posturl

object PostUrlDataUtil {
    private var data: PostUrlData? = null

    fun getData(): PostUrlData? = data

    fun setData(data: PostUrlData){
        this.data = data
    }
    fun clear(){
        this.data = null
    }
}
