package platform.max.world.bros;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
