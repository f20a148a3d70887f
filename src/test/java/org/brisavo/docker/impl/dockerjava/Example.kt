/*
 * Command-line example that reads a JSON array from standard input, converts each element into the
 * docker-java class chosen by the first argument, wraps it in the matching adapter and prints its
 * fields. The mapper ignores unknown properties, so Engine API output with extra fields still
 * parses, and the tests read their JSON with it too. Addresses print through a helper that
 * tolerates a failing preferred address.
 */
package org.brisavo.docker.impl.dockerjava

import com.fasterxml.jackson.databind.DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES
import com.fasterxml.jackson.databind.ObjectMapper
import com.github.dockerjava.api.command.InspectContainerResponse
import com.github.dockerjava.api.command.InspectImageResponse
import com.github.dockerjava.api.model.Container
import com.github.dockerjava.api.model.Image
import kotlin.system.exitProcess
import org.brisavo.docker.Addresses

/** Reads Engine API JSON as docker-java does */
internal val mapper: ObjectMapper = ObjectMapper().configure(FAIL_ON_UNKNOWN_PROPERTIES, false)

/** Example: wraps each item of the JSON array on standard input, of the kind named, and prints what it gives */
fun main(args: Array<String>) {
    val kinds = mapOf("images" to Image::class.java, "image" to InspectImageResponse::class.java,
        "containers" to Container::class.java, "container" to InspectContainerResponse::class.java)
    // An unknown or missing kind prints the accepted keys and exits with status 2.
    val kind = kinds[args.firstOrNull()] ?: run {
        System.err.println("kinds: ${kinds.keys}")
        exitProcess(2)
    }
    // Each element of the top-level array is converted to the chosen class separately.
    for (node in mapper.readTree(System.`in`)) {
        // With the four kinds in the map, only InspectContainerResponse can reach the else branch,
        // so its cast holds.
        println(when (val item = mapper.treeToValue(node, kind)) {
            is Image -> DockerJavaModelImageInfoImpl(item).run { "$id $created size $size $tags" }
            is InspectImageResponse -> DockerJavaInspectImageDetailedInfoImpl(item)
                .run { "$id $created size $size $tags $author $os $architecture $environment $labels" }
            is Container -> DockerJavaModelContainerInfoImpl(item).run { "$id $created $names" }
            else -> DockerJavaInspectContainerDetailedInfoImpl(item as InspectContainerResponse).run {
                "$id $created $names $environment $labels ${text(network.addresses)}" +
                    network.networks.values.joinToString("") { "\n  network ${it.name} ${it.id} ${text(it.addresses)}" }
            }
        })
    }
}

/**
 * Preferred throws when neither address is present, so it prints null here instead of aborting the
 * run.
 */
private fun text(addresses: Addresses) =
    "preferred ${runCatching { addresses.preferred }.getOrNull()} ip4 ${addresses.ip4} ip6 ${addresses.ip6}"
