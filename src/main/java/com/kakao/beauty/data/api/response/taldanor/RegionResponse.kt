/*
 * Region record where mname1 is the only non-null property; all ids and the other names may be
 * null.
 */
package com.kakao.beauty.data.api.response.taldanor

interface RegionResponse {
    val groupRegionId: String?
    val regionId: String?
    val regionName: String?
    val mname1: String
    val mid1: String?
    val mname2: String?
    val mid2: String?
    val mname3: String?
}
