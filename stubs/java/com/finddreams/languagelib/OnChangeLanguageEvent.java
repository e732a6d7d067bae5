// Replacement for the finddreams languagelib: the EventBus event posted when the language changes.
package com.finddreams.languagelib;

public class OnChangeLanguageEvent {
}
