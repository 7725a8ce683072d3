/*
 * Singleton Dagger component that joins the Android injection module, AppModule and
 * ActivityBuilder, and injects the application class once it is built.
 */
package br.eti.rav.di.component

import android.app.Application

import br.eti.rav.AppApplication
import br.eti.rav.di.builder.ActivityBuilder
import br.eti.rav.di.module.AppModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

import javax.inject.Singleton

//AppComponent agrupa todos os components e módulos
@Singleton
@Component(modules = [AndroidInjectionModule::class, AppModule::class, ActivityBuilder::class])
interface AppComponent {

    @Component.Builder
    interface Builder {

        /**
         * Puts the given Application into the graph. AppModule needs it to supply Context, so the
         * component cannot be built without this call.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }

    fun inject(app: AppApplication)

}
