package org.brisavo.docker

import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress

/** Addresses of a container, or of a container in one network */
interface Addresses {
    /**
     * Never null, but may throw where neither an IPv4 nor an IPv6 address is given.
     */
    val preferred: InetAddress
    val ip4: Inet4Address?
    val ip6: Inet6Address?
}
