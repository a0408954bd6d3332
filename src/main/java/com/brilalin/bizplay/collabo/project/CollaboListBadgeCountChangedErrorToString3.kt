/*
 * Maps any Throwable to its toString text, returned as a plain Any value.
 */
package com.brilalin.bizplay.collabo.project

import io.reactivex.functions.Function

internal object CollaboListBadgeCountChangedErrorToString3 : Function<Throwable, Any> {
    override fun apply(throwable: Throwable): Any {
        return throwable.toString()
    }
}
