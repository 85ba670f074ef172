// Stand-in for React Native's ReactActivity, whose JavaScript runtime needs native libraries the JVM can't load.
package com.facebook.react;

import android.app.Activity;

public abstract class ReactActivity extends Activity {
  protected abstract String getMainComponentName();
}
