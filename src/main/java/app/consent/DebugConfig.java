/*
 * Builds a debug configuration from a context and a list of test device ids. build() marks it as
 * debug when z_2.b() returns true, or when the string z_2.a(context) returns is in testDeviceIds;
 * the geography value is copied from the builder.
 */
package app.consent;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import java.util.ArrayList;
import java.util.List;

import r3.z_2;

public class DebugConfig {

  public final boolean debugEnabled;
  public final int debugGeography;

  public DebugConfig(boolean debugEnabled, DebugConfig.Builder builder) {
    this.debugEnabled = debugEnabled;
    this.debugGeography = builder.debugGeography;
  }

  /** Builder class for {@link DebugConfig} objects. */
  public static class Builder {

    public final Context context;
    public final List<String> testDeviceIds = new ArrayList<>();
    public int debugGeography = 0;

    public Builder(@RecentlyNonNull Context context) {
      // Keeps the application context instead of the one passed in, so a builder never holds on to
      // an Activity.
      this.context = context.getApplicationContext();
    }

    @RecentlyNonNull
    public DebugConfig build() {
      final boolean isDebug;
      if (z_2.b()) {
        isDebug = true;
      } else {
        String hashedDeviceId = z_2.a(context);
        isDebug = testDeviceIds.contains(hashedDeviceId);
      }

      return new DebugConfig(isDebug, this);
    }
  }
}
