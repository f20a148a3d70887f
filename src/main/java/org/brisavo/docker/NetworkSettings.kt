package org.brisavo.docker

/** Addresses of a container, and its networks by name */
interface NetworkSettings {
    /**
     * Top-level addresses, apart from the per-network ones in networks.
     */
    val addresses: Addresses
    val networks: Map<String, NetworkInfo>
}
