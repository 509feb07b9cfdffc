/*
 * Inherits the whole WelcomeActivity splash flow unchanged, under another activity class.
 */
package com.milavik.qbk.ui.welcome

class Launcher1 : WelcomeActivity()
