package org.brisavo.docker.impl.dockerjava

/** Lambda to convert the environment variables to a map */
internal class DockerJavaInspectContainerDetailedInfoImplEnvironmentClosure(
        private val impl: DockerJavaInspectContainerDetailedInfoImpl,
) : () -> Map<String, String> {
    override fun invoke() = impl.response.config?.env?.map {
        // Split at the first '=': B=x=y gives B to x=y, and a bare FLAG gives FLAG to "".
        it.substringBefore('=', it) to it.substringAfter('=', "")
    }?.toMap() ?: emptyMap()
}
