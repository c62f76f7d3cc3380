/*
 * Holds the taldanor remote config privately; it declares no methods at all.
 */
package config

import com.kakao.beauty.data.remoteconfig.taldanor.TaldanorRemoteConfig

class ConfigLoader(private val remoteConfig: TaldanorRemoteConfig)
