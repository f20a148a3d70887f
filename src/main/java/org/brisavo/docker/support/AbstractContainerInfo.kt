package org.brisavo.docker.support

import org.brisavo.docker.ContainerInfo

/** [ContainerInfo] equal to any other with the same id */
abstract class AbstractContainerInfo : ContainerInfo {
    /**
     * Listed and inspected forms of one container compare equal by id alone.
     */
    override fun equals(other: Any?) = other is ContainerInfo && other.id == id
    override fun hashCode() = id.hashCode()
}
