/*
 * Declares the local gallery data source, which has no members.
 */
package com.brilalin.bizplay.collabo.content.gallery.repository.local

interface ProjectGalleryLocalDataSource {
}
