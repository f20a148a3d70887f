/*
 * Adapts a docker-java ContainerNetwork entry to the NetworkInfo interface, reading values from
 * the wrapped model on every access rather than caching them. Addresses come from the model's IPv4
 * and global IPv6 strings, and the preferred choice is handed to InetAddresses.preferredAddress.
 */
package org.brisavo.docker.impl.dockerjava

import com.github.dockerjava.api.model.ContainerNetwork
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import org.brisavo.docker.Addresses
import org.brisavo.docker.NetworkInfo

internal class DockerJavaNetworkInfo(
    override val name: String,
    val model: ContainerNetwork
) : NetworkInfo {
    /**
     * Throws IllegalStateException when the model carries no network ID.
     */
    override val id: String
        get() = model.networkID ?: throw IllegalStateException()

    override val addresses: Addresses
        get() = object : Addresses {
            override val preferred: InetAddress
                get() = InetAddresses.preferredAddress(model.ipAddress, model.globalIPv6Address) ?: throw IllegalStateException()

            // An empty string counts as no address. The cast throws ClassCastException if the text
            // parses to the other address family.
            override val ip4: Inet4Address?
                get() = model.ipAddress?.ifEmpty { null }?.let { InetAddress.getByName(it) } as Inet4Address?

            override val ip6: Inet6Address?
                get() = model.globalIPv6Address?.ifEmpty { null }?.let { InetAddress.getByName(it) } as Inet6Address?
        }
}
