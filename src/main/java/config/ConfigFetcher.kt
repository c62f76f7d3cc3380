/*
 * Wraps the taldanor remote config privately; the class body is empty.
 */
package config

import com.kakao.beauty.data.remoteconfig.taldanor.TaldanorRemoteConfig

class ConfigFetcher(private val remoteConfig: TaldanorRemoteConfig)
