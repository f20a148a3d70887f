/*
 * Adds inspection details of an image to the fields it has when listed.
 */
package org.brisavo.docker

/** An image as inspected */
interface ImageDetailedInfo : ImageInfo {
    val author: String
    val os: String
    val architecture: String
    val environment: Map<String, String>
    val labels: Map<String, String>
}
