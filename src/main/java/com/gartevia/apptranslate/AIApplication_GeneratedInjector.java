/*
 * Lets Hilt_AIApplication have the singleton component inject the application.
 */
package com.gartevia.apptranslate;

public interface AIApplication_GeneratedInjector {
  void injectAIApplication(AIApplication aIApplication);
}
