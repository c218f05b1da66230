package app.di2

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The default preferences: the screens read "pref_theme" from them directly, so PreferenceStore
 * must write to the same file.
 */
@Module
@InstallIn(SingletonComponent::class)
class PreferencesModule {
    /**
     * Singleton; getDefaultSharedPreferences uses the package's default file, so PreferenceStore
     * and the screens read the same values.
     */
    @Provides
    @Singleton
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)
}
