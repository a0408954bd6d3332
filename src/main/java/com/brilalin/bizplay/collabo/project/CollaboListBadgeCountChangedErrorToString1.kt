/*
 * Maps any RxJava error to its toString text, returned as a plain value.
 */
package com.brilalin.bizplay.collabo.project

import io.reactivex.functions.Function

internal object CollaboListBadgeCountChangedErrorToString1 : Function<Throwable, Any> {
    override fun apply(throwable: Throwable): Any {
        return throwable.toString()
    }
}
