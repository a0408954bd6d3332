/*
 * Carries an image path, a label that starts empty, a selected flag and a scale value.
 */
package com.brilalin.bizplay.collabo.imagepicker

class SelectImageItem(var path: String) : ArrayList<SelectImageItem>() {
    var label: String
    var selected = false
    var scale = 0f

    init {
        label = ""
    }
}
