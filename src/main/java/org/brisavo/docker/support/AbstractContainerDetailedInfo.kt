package org.brisavo.docker.support

import org.brisavo.docker.ContainerDetailedInfo

/** Base of a [ContainerDetailedInfo] */
abstract class AbstractContainerDetailedInfo : AbstractContainerInfo(), ContainerDetailedInfo
