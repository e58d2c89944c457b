/*
 * Supplies one app-wide Retrofit and the WatchFaceService built from it, each made once per
 * singleton component. Responses are parsed with Gson.
 */
package watch.richface.app.realtex.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import watch.richface.app.realtex.service.WatchFaceService
import watch.richface.app.realtex.util.Constants

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * The watch faces come from Constants.DOMAIN_URL, unless this JVM system property names another
     * server (a local one under Robolectric).
     */
    const val BASE_URL_PROPERTY = "realtex.baseUrl"

    @Provides
    @Singleton
    fun provideRetrofit(): Retrofit =
        Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_PROPERTY) ?: Constants.DOMAIN_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    @Provides
    @Singleton
    fun provideWatchFaceService(retrofit: Retrofit): WatchFaceService =
        retrofit.create(WatchFaceService::class.java)
}
