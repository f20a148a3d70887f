/*
 * Adapts a Docker-Java image inspection response to AbstractImageDetailedInfo. Scalar getters
 * reread the response on each access, defaulting nulls to epoch, zero or empty string; tags,
 * environment and labels are computed once, lazily.
 */
package org.brisavo.docker.impl.dockerjava

import com.github.dockerjava.api.command.InspectImageResponse
import java.time.Instant
import org.brisavo.docker.ImageId
import org.brisavo.docker.ImageName
import org.brisavo.docker.support.AbstractImageDetailedInfo

/**
 * [AbstractImageDetailedInfo] based on the [InspectImageResponse] of the Docker-Java library
 */
class DockerJavaInspectImageDetailedInfoImpl(
    internal val response: InspectImageResponse,
) : AbstractImageDetailedInfo() {
    companion object {
        const val SEPARATOR = '='
    }

    override val id: ImageId get() = ImageId(response.id ?: throw IllegalStateException())
    /**
     * Expects ISO-8601 instant text; Instant.parse throws on any other format.
     */
    override val created: Instant get() = response.created?.let { Instant.parse(it) } ?: Instant.EPOCH
    override val size: Long get() = response.size ?: 0
    override val author: String get() = response.author ?: ""
    override val os: String get() = response.os ?: ""
    override val architecture: String get() = response.arch ?: ""
    override val tags: List<ImageName> by lazy { response.repoTags?.map { ImageName(it) } ?: emptyList() }
    override val environment: Map<String, String> by lazy {
        response.config?.env?.map {
            // Splits at the first separator: "A=b=c" gives A to "b=c", and "DEBUG" gives DEBUG to
            // ""; toMap keeps the last value for a duplicate key.
            it.substringBefore(SEPARATOR, it) to it.substringAfter(SEPARATOR, "")
        }?.toMap() ?: emptyMap()
    }
    override val labels: Map<String, String> by lazy { response.config?.labels?.toMap() ?: emptyMap() }
}
