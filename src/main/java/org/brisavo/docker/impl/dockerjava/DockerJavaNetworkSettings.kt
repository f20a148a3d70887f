/*
 * Wraps docker-java's container NetworkSettings as this package's NetworkSettings, exposing
 * addresses in the same way as DockerJavaNetworkInfo. Address getters re-read the model on each
 * call, while the per-network map is built only once.
 */
package org.brisavo.docker.impl.dockerjava

import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import org.brisavo.docker.Addresses
import org.brisavo.docker.NetworkSettings

internal class DockerJavaNetworkSettings(
    val model: com.github.dockerjava.api.model.NetworkSettings
) : NetworkSettings {
    override val addresses: Addresses
        get() = object : Addresses {
            // Throws IllegalStateException whenever preferredAddress returns null.
            override val preferred: InetAddress
                get() = InetAddresses.preferredAddress(model.ipAddress, model.globalIPv6Address) ?: throw IllegalStateException()

            override val ip4: Inet4Address?
                get() = model.ipAddress?.ifEmpty { null }?.let { InetAddress.getByName(it) } as Inet4Address?

            override val ip6: Inet6Address?
                get() = model.globalIPv6Address?.ifEmpty { null }?.let { InetAddress.getByName(it) } as Inet6Address?
        }

    /**
     * Built on first access and then cached. A null networks map becomes an empty map, and each
     * key is passed on as that network wrapper's name.
     */
    override val networks: Map<String, DockerJavaNetworkInfo> by lazy {
        model.networks?.mapValues { (name, n) -> DockerJavaNetworkInfo(name, n) }
                ?: mapOf()
    }
}
