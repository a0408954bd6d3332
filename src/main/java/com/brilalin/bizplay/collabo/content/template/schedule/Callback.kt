package com.brilalin.bizplay.collabo.content.template.schedule

/**
 * Lets the attendee screen be asked to open the participant selector or to close.
 */
interface Callback {
    fun openChargerSelect()
    fun onCancel()
}
