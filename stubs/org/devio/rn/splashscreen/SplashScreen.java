// Stand-in for react-native-splash-screen, whose served styles need AppCompat's resources.
package org.devio.rn.splashscreen;

import android.app.Activity;
import android.app.Dialog;

public class SplashScreen {
  public static void show(Activity activity, boolean fullScreen) {
    Dialog dialog = new Dialog(activity, fullScreen
        ? android.R.style.Theme_NoTitleBar_Fullscreen : android.R.style.Theme_NoTitleBar);
    dialog.setContentView(R.layout.launch_screen);
    dialog.show();
  }
}
