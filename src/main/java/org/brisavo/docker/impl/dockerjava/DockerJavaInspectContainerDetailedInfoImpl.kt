/*
 * Adapts a docker-java inspect response to the container detailed info, reading id and created
 * time afresh on each access and computing names, environment, labels and network settings only
 * once, on first use.
 */
package org.brisavo.docker.impl.dockerjava

import com.github.dockerjava.api.command.InspectContainerResponse
import java.time.Instant
import org.brisavo.docker.ContainerId
import org.brisavo.docker.ContainerName
import org.brisavo.docker.NetworkSettings
import org.brisavo.docker.support.AbstractContainerDetailedInfo

/**
 * [AbstractContainerDetailedInfo] based on the [InspectContainerResponse] of the Docker-Java library
 */
class DockerJavaInspectContainerDetailedInfoImpl(
    internal val response: InspectContainerResponse,
) : AbstractContainerDetailedInfo() {
    /**
     * A response without an id throws IllegalStateException, and so do equals and hashCode from
     * the base class, which read this id.
     */
    override val id: ContainerId get() = ContainerId(response.id ?: throw IllegalStateException())
    /**
     * Text such as 2024-01-02T03:04:05Z is parsed on every read, and a missing value gives the
     * epoch.
     */
    override val created: Instant get() = response.created?.let { Instant.parse(it) } ?: Instant.EPOCH
    override val names: List<ContainerName> by lazy(DockerJavaInspectContainerDetailedInfoImplNamesClosure(this))
    override val environment: Map<String, String> by lazy(DockerJavaInspectContainerDetailedInfoImplEnvironmentClosure(this))
    override val labels: Map<String, String> by lazy(DockerJavaInspectContainerDetailedInfoImplLabelsClosure(this))
    override val network: NetworkSettings by lazy { DockerJavaNetworkSettings(response.networkSettings) }
}
