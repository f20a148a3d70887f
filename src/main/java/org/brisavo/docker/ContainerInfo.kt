package org.brisavo.docker

import java.time.Instant

/** A container as listed */
interface ContainerInfo {
    val id: ContainerId
    val created: Instant
    /**
     * Names come without the engine's leading slash; the list may be empty.
     */
    val names: List<ContainerName>
}
