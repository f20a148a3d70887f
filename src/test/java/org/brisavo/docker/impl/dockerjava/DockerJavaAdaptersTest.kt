/*
 * Checks the docker-java adapters by deserializing Engine API JSON with the shared mapper and
 * comparing string renderings of the wrapped values. Listed items give created as epoch seconds,
 * while inspected ones give ISO text. The env list is expected to split at the first equals sign,
 * with a bare name mapping to an empty value. Address tests cover container-wide and per-network
 * addresses, falling back to IPv6, and failing when neither family is present.
 */
package org.brisavo.docker.impl.dockerjava

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class DockerJavaAdaptersTest {
    /**
     * Reified, so the class to read into is taken from the type expected at each call site.
     */
    private inline fun <reified T> read(json: String): T = mapper.readValue(json, T::class.java)

    /**
     * Only NetworkSettings is filled in, and the network adapter reads nothing else from the
     * response.
     */
    private fun network(settings: String) = DockerJavaInspectContainerDetailedInfoImpl(read("""{"NetworkSettings":$settings}""")).network

    /**
     * The env list holds a value containing an equals sign and a bare name, which fixes how
     * entries split.
     */
    private val inspected = """"Id":"a","Created":"2024-01-02T03:04:05Z","Config":{"Env":["A=1","B=x=y","FLAG"],"Labels":{"l":"v"}}"""

    @Test
    fun wrapsListedImage() = DockerJavaModelImageInfoImpl(read("""{"Id":"a","Created":9,"Size":5,"RepoTags":["t"]}""")).run {
        // Listed created is epoch seconds, so 9 renders as 00:00:09 UTC.
        assertEquals("ImageId(value=a) 1970-01-01T00:00:09Z 5 [ImageName(value=t)]", "$id $created $size $tags")
    }

    @Test
    fun wrapsInspectedImage() = DockerJavaInspectImageDetailedInfoImpl(read("""{$inspected,"Size":5,"Author":"me","Os":"linux","Architecture":"arm","RepoTags":["t"]}""")).run {
        assertEquals("ImageId(value=a) 2024-01-02T03:04:05Z 5 me linux arm [ImageName(value=t)] {A=1, B=x=y, FLAG=} {l=v}",
            "$id $created $size $author $os $architecture $tags $environment $labels")
    }

    @Test
    fun wrapsListedContainer() = DockerJavaModelContainerInfoImpl(read("""{"Id":"a","Created":9,"Names":["/web"]}""")).run {
        // The leading slash of the listed name is expected to be dropped.
        assertEquals("ContainerId(value=a) 1970-01-01T00:00:09Z [ContainerName(value=web)]", "$id $created $names")
    }

    @Test
    fun wrapsInspectedContainer() = DockerJavaInspectContainerDetailedInfoImpl(read("""{$inspected,"Name":"/web"}""")).run {
        assertEquals("ContainerId(value=a) 2024-01-02T03:04:05Z [ContainerName(value=web)] {A=1, B=x=y, FLAG=} {l=v}",
            "$id $created $names $environment $labels")
    }

    @Test
    fun givesAddressesOfInspectedContainer() = network("""{"IPAddress":"172.17.0.2","GlobalIPv6Address":"fd00::2",
        "Networks":{"bridge":{"NetworkID":"i","IPAddress":"172.18.0.2","GlobalIPv6Address":"fd00::3"}}}""").run {
        val bridge = networks.getValue("bridge")
        // Addresses print through InetAddress.toString with an empty host part, hence the leading
        // slash, and IPv6 prints uncompressed. With java.net.preferIPv6Addresses unset, IPv4 is
        // preferred when both are present.
        assertEquals("/172.17.0.2 /172.17.0.2 /fd00:0:0:0:0:0:0:2 bridge i /172.18.0.2 /172.18.0.2 /fd00:0:0:0:0:0:0:3",
            "${addresses.preferred} ${addresses.ip4} ${addresses.ip6} ${bridge.name} ${bridge.id} ${bridge.addresses.preferred} ${bridge.addresses.ip4} ${bridge.addresses.ip6}")
    }

    @Test
    fun missingIdThrowsAndMissingCreatedIsEpoch() {
        val container = DockerJavaModelContainerInfoImpl(read("{}"))
        // Both an inspected image and a listed container without Created fall back to the epoch.
        assertEquals("1970-01-01T00:00:00Z 1970-01-01T00:00:00Z", "${DockerJavaInspectImageDetailedInfoImpl(read("{}")).created} ${container.created}")
        // Only reading id throws, so building the wrapper and reading created still succeed.
        assertFailsWith<IllegalStateException> { container.id }
    }

    @Test
    fun prefersIp6WhereIp4IsEmptyAndThrowsWithNeither() {
        // Empty strings stand for absent addresses.
        val settings = network("""{"IPAddress":"","GlobalIPv6Address":"fd00::2",
            "Networks":{"n":{"IPAddress":"","GlobalIPv6Address":""}}}""")
        val neither = settings.networks.getValue("n").addresses
        // With IPv4 empty, IPv6 becomes preferred, and each empty address reads as null.
        assertEquals("/fd00:0:0:0:0:0:0:2 null null null", "${settings.addresses.preferred} ${settings.addresses.ip4} ${neither.ip4} ${neither.ip6}")
        // Preferred has no fallback when both are empty, so it throws.
        assertFailsWith<IllegalStateException> { neither.preferred }
    }

    @Test
    fun listedImageEqualsInspectedImageWithSameId() {
        val listed = DockerJavaModelImageInfoImpl(read("""{"Id":"a"}"""))
        val inspected = DockerJavaInspectImageDetailedInfoImpl(read("""{"Id":"a"}"""))
        // Equality and hash use only the id, so a listed and an inspected image with id a compare
        // equal, and comparing the two lists checks both properties at once.
        assertEquals(listOf<Any>(listed, listed.hashCode()), listOf(inspected, inspected.hashCode()))
    }
}
