/*
 * Declares an empty interface, so implementers take on no methods.
 */
package com.brilalin.bizplay.collabo.content.file.listener

interface FileViewerInterface {
}
