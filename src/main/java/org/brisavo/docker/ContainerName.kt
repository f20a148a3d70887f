package org.brisavo.docker

/** Name of a Docker container */
data class ContainerName(val value: String)
