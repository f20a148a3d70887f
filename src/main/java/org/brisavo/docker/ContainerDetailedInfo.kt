package org.brisavo.docker

/** A container as inspected */
interface ContainerDetailedInfo : ContainerInfo {
    /**
     * A variable given without '=' maps to an empty string.
     */
    val environment: Map<String, String>
    val labels: Map<String, String>
    val network: NetworkSettings
}
