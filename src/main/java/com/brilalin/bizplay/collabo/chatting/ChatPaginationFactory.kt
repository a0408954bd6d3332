/*
 * A singleton function object that builds a fresh default Pagination on every call.
 */
package com.brilalin.bizplay.collabo.chatting

import com.brilalin.bizplay.collabo.comm.util.Pagination

internal object ChatPaginationFactory : () -> Pagination {
    override operator fun invoke(): Pagination = Pagination()
}
