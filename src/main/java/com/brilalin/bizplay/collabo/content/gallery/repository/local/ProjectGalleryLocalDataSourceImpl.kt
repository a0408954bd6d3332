/*
 * Implements the local data source interface with an empty body.
 */
package com.brilalin.bizplay.collabo.content.gallery.repository.local

class ProjectGalleryLocalDataSourceImpl : ProjectGalleryLocalDataSource {
}
