package app.ui.language;

/**
 * What Hilt's generated component offers Language1Activity: it has nothing to inject.
 */
public interface Language1ActivityInjector {
}
