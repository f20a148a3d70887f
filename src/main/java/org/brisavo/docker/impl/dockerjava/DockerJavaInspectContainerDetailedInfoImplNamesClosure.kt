package org.brisavo.docker.impl.dockerjava

import org.brisavo.docker.ContainerName

/** Lambda to convert the container name, without its leading slash, to a list of names */
internal class DockerJavaInspectContainerDetailedInfoImplNamesClosure(
        private val impl: DockerJavaInspectContainerDetailedInfoImpl,
) : () -> List<ContainerName> {
    /**
     * Inspect gives a single name, so /web yields [web]; no name yields an empty list.
     */
    override fun invoke(): List<ContainerName> = impl.response.name?.let { listOf(ContainerName(it.removePrefix("/"))) }
            ?: emptyList()
}
