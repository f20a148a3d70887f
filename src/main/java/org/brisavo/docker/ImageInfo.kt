package org.brisavo.docker

import java.time.Instant

/** An image as listed */
interface ImageInfo {
    val id: ImageId
    /**
     * Instant.EPOCH where the engine gives no creation time.
     */
    val created: Instant
    val size: Long
    val tags: List<ImageName>
}
