package org.brisavo.docker

/** Id of a Docker container */
data class ContainerId(val value: String)
