/*
 * Stores the taldanor remote config privately and has no members that use it.
 */
package config

import com.kakao.beauty.data.remoteconfig.taldanor.TaldanorRemoteConfig

class ConfigReader(private val remoteConfig: TaldanorRemoteConfig)
