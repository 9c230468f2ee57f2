/*
 * Hilt module with two singleton bindings: the Application as Context, and a
 * DeviceDetailProviderImpl built on MyApplication's stored base context, which attachBaseContext
 * must already have set.
 */
package com.brivitra.docubay.utils

import android.app.Application
import android.content.Context
import com.brivitra.docubay.data.provider.DeviceDetailProvider
import com.brivitra.docubay.data.provider.DeviceDetailProviderImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object AppModule {

    @Provides
    @Singleton
    fun provideContext(application: Application): Context {
        return application
    }

    @Provides
    @Singleton
    fun provideDeviceDetail(application: Application): DeviceDetailProvider =
        DeviceDetailProviderImpl(MyApplication.mBaseContext)
}
