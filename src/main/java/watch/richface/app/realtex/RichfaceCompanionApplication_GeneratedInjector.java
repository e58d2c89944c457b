/*
 * Declares the one-method injection hook that SingletonC implements to inject the application
 * object.
 */
package watch.richface.app.realtex;

public interface RichfaceCompanionApplication_GeneratedInjector {
  void injectRichfaceCompanionApplication(RichfaceCompanionApplication richfaceCompanionApplication);
}
