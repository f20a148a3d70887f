package org.brisavo.docker.impl.dockerjava

/** Lambda to convert the labels to a map */
internal class DockerJavaInspectContainerDetailedInfoImplLabelsClosure(
        private val impl: DockerJavaInspectContainerDetailedInfoImpl,
) : () -> Map<String, String> {
    /**
     * Missing config or labels gives an empty map rather than null.
     */
    override fun invoke() = impl.response.config?.labels?.toMap() ?: emptyMap()
}
