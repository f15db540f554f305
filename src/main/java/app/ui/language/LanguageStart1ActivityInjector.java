package app.ui.language;

/**
 * What Hilt's generated component offers LanguageStart1Activity: it has nothing to inject.
 */
public interface LanguageStart1ActivityInjector {
}
