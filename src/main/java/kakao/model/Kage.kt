/*
 * Holds an access key together with an image URL and its original file name.
 */
package kakao.model

data class Kage(val accessKey: String, val imageUrl: String, val originFileName: String)
