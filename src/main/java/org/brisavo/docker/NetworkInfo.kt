package org.brisavo.docker

/** A network that a container is in, with its addresses there */
interface NetworkInfo {
    /**
     * Same as this network's key in NetworkSettings.networks.
     */
    val name: String
    val id: String
    val addresses: Addresses
}
