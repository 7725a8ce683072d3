// Stand-in: no served dagger-android-support artifact has HasSupportFragmentInjector for androidx fragments.
package dagger.android.support;

public interface HasSupportFragmentInjector {
  dagger.android.AndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector();
}
