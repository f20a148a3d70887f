package org.brisavo.docker

/** Name of a Docker image, such as a tag */
data class ImageName(val value: String)
