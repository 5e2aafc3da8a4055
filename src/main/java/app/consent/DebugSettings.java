/*
 * Copies the builder's debugMode flag and DebugConfig into final fields at construction. The
 * builder is filled only by writing its public fields.
 */
package app.consent;

public class DebugSettings {

  public final boolean debugMode;
  public final DebugConfig debugConfig;

  public DebugSettings(final DebugSettings.Builder builder) {
    debugMode = builder.debugMode;
    debugConfig = builder.debugConfig;
  }

  /** Builder class for {@link DebugSettings} objects. */
  public static final class Builder {
    public boolean debugMode;
    public DebugConfig debugConfig;

  }
}
