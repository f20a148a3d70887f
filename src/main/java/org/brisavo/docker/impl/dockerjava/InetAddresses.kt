package org.brisavo.docker.impl.dockerjava

import java.net.InetAddress

/** Choice between IPv4 and IPv6 addresses, where `""` is none */
internal object InetAddresses {
    /** The IPv4 address, or the IPv6 one where only it is given or the JVM prefers IPv6 */
    fun preferredAddress(ip4: String?, ip6: String?): InetAddress? {
        // IPv6 wins when IPv4 is null or empty, or java.net.preferIPv6Addresses is true.
        val preferIp6 = ip4.isNullOrEmpty() || java.lang.Boolean.getBoolean("java.net.preferIPv6Addresses")
        // Both null or empty gives null.
        return (if (!ip6.isNullOrEmpty() && preferIp6) ip6 else ip4?.ifEmpty { null })?.let { InetAddress.getByName(it) }
    }
}
