/*
 * Keeps the taldanor remote config privately and declares no members that read it.
 */
package config

import com.kakao.beauty.data.remoteconfig.taldanor.TaldanorRemoteConfig

class ConfigChecker(private val remoteConfig: TaldanorRemoteConfig)
