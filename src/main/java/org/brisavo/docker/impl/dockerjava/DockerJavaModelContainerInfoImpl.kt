/*
 * Wraps a Docker-Java container list entry as AbstractContainerInfo, reading id and creation time
 * on each access and building the name list once.
 */
package org.brisavo.docker.impl.dockerjava

import com.github.dockerjava.api.model.Container
import java.time.Instant
import org.brisavo.docker.ContainerId
import org.brisavo.docker.ContainerName
import org.brisavo.docker.support.AbstractContainerInfo

/**
 * [AbstractContainerInfo] based on the [Container] of the Docker-Java library
 */
class DockerJavaModelContainerInfoImpl(
        internal val model: Container,
) : AbstractContainerInfo() {
    override val id: ContainerId get() = ContainerId(model.id ?: throw IllegalStateException())
    /**
     * The value is read as epoch seconds; null maps to Instant.EPOCH.
     */
    override val created: Instant get() = model.created?.let { Instant.ofEpochSecond(it) } ?: Instant.EPOCH
    /**
     * Strips one leading slash, so "/web" becomes "web".
     */
    override val names: List<ContainerName> by lazy { model.names?.map { ContainerName(it.removePrefix("/")) } ?: emptyList() }
}
