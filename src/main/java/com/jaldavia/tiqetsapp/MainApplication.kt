package com.jaldavia.tiqetsapp

// TEMPORARY STAND-IN for a compile check only: never commit
import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.jaldavia.tiqetsapp.common.JaldaviaCommonProvider
import com.jaldavia.tiqetsapp.common.JaldaviaCommonSerializerProvider
import com.jaldavia.tiqetsapp.di.ActivityComponent
import com.jaldavia.tiqetsapp.di.MainComponent

open class MainApplication : Application() {
    open val mainComponent: MainComponent get() = TODO()
    lateinit var common: JaldaviaCommonProvider
    lateinit var serializerProvider: JaldaviaCommonSerializerProvider

    companion object {
        fun mainComponent(context: Context): MainComponent = (context.applicationContext as MainApplication).mainComponent
        fun activityComponent(activity: AppCompatActivity): ActivityComponent =
            mainComponent(activity).activityComponentFactory().create(activity)
    }
}
