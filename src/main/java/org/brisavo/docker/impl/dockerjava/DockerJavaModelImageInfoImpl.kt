/*
 * Wraps a Docker-Java image list entry as AbstractImageInfo; id, creation time and size are reread
 * from the model on each access, while tags are mapped once, lazily.
 */
package org.brisavo.docker.impl.dockerjava

import com.github.dockerjava.api.model.Image
import java.time.Instant
import org.brisavo.docker.ImageId
import org.brisavo.docker.ImageName
import org.brisavo.docker.support.AbstractImageInfo

/**
 * [AbstractImageInfo] based on the [Image] of the Docker-Java library
 */
class DockerJavaModelImageInfoImpl(
        internal val model: Image,
) : AbstractImageInfo() {
    /**
     * A null id throws IllegalStateException rather than taking a default.
     */
    override val id: ImageId get() = ImageId(model.id ?: throw IllegalStateException())
    override val created: Instant get() = model.created?.let { Instant.ofEpochSecond(it) } ?: Instant.EPOCH
    override val size: Long get() = model.size ?: 0
    override val tags: List<ImageName> by lazy { model.repoTags?.map { ImageName(it) } ?: emptyList() }
}
