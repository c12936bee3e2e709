// Plain stand-in for Capacitor's web-view host: it only keeps the list of plugins.
package com.getcapacitor;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class BridgeActivity extends Activity {

  private final List<Class<?>> plugins = new ArrayList<>();

  /**
   * Accepts any class, whereas Capacitor's registerPlugin takes only Plugin subclasses.
   */
  public void registerPlugin(Class<?> plugin) {
    plugins.add(plugin);
  }

  public List<Class<?>> getPlugins() {
    return plugins;
  }
}
