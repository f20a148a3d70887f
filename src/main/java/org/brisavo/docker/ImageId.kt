package org.brisavo.docker

/** Id of a Docker image */
data class ImageId(val value: String)
