package org.brisavo.docker.support

import org.brisavo.docker.ImageInfo

/** [ImageInfo] equal to any other with the same id */
abstract class AbstractImageInfo : ImageInfo {
    /**
     * Only the id counts, so a listed image equals an inspected one with that id.
     */
    override fun equals(other: Any?) = other is ImageInfo && other.id == id
    override fun hashCode() = id.hashCode()
}
