package org.brisavo.docker.support

import org.brisavo.docker.ImageDetailedInfo

/** Base of an [ImageDetailedInfo] */
abstract class AbstractImageDetailedInfo : AbstractImageInfo(), ImageDetailedInfo
