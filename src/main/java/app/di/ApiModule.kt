/*
 * Builds Retrofit service interfaces for three backends. One Moshi converter factory and an
 * OkHttpClient go into one of three Retrofit builders, each bound to its own base URL, and that
 * Retrofit is then handed to the matching create method. The taldanor base URL can come from a
 * stored override in debug builds.
 */
package app.di

import app.taldanor.api2.AlvoloApi
import app.taldanor.api2.TaldaNorApi
import app.taldanor.api2.KageApi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.kakao.beauty.data.local.PreferenceStorage
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal class ApiModule {

    /**
     * Returns the stored override only when debug is true and the stored value is non-blank; a
     * null, empty or whitespace-only value falls back to taldanorBaseUrl.
     */
    fun resolveTaldanorBaseUrl(
        debug: Boolean,
        taldanorBaseUrl: String,
        preferenceStorage: PreferenceStorage
    ): String =
        // Debug builds may override the taldanor base URL from preferences
        if (debug && !preferenceStorage.taldanorApiUrl.isNullOrBlank()) {
            // orEmpty turns the nullable stored property into the non-null String this method
            // returns.
            preferenceStorage.taldanorApiUrl.orEmpty()
        } else {
            taldanorBaseUrl
        }

    /**
     * KotlinJsonAdapterFactory lets Moshi map Kotlin classes by reflection, and this one factory
     * is meant to be passed as jsonAdapterFactory to all three Retrofit builders.
     */
    fun moshiConverterFactory(): Converter.Factory = MoshiConverterFactory.create(
        Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
    )

    fun alvoloApi(
        retrofit: Retrofit
    ): AlvoloApi = retrofit.create(AlvoloApi::class.java)

    /**
     * Each create method accepts any Retrofit, so the caller must pass the one built with the
     * matching base URL.
     */
    fun taldanorApi(
        retrofit: Retrofit
    ): TaldaNorApi = retrofit.create(TaldaNorApi::class.java)
    fun kageApi(
        retrofit: Retrofit
    ): KageApi = retrofit.create(KageApi::class.java)

    /**
     * Retrofit.Builder.baseUrl throws IllegalArgumentException on a malformed URL or on one whose
     * path does not end in a slash, so a bad URL, including a stored debug override, fails here.
     */
    fun alvoloRetrofit(
        okHttpClient: OkHttpClient,
        alvoloApiBaseUrl: String,
        jsonAdapterFactory: Converter.Factory,
    ): Retrofit = Retrofit.Builder()
        .client(okHttpClient)
        .baseUrl(alvoloApiBaseUrl)
        .addConverterFactory(jsonAdapterFactory)
        .build()

    fun taldanorRetrofit(
        okHttpClient: OkHttpClient,
        taldanorApiUrl: String,
        jsonAdapterFactory: Converter.Factory
    ): Retrofit = Retrofit.Builder()
        .client(okHttpClient)
        .baseUrl(taldanorApiUrl)
        .addConverterFactory(jsonAdapterFactory)
        .build()
    fun kageRetrofit(
        okHttpClient: OkHttpClient,
        kageApiBaseUrl: String,
        jsonAdapterFactory: Converter.Factory
    ): Retrofit = Retrofit.Builder()
        .client(okHttpClient)
        .baseUrl(kageApiBaseUrl)
        .addConverterFactory(jsonAdapterFactory)
        .build()
}
